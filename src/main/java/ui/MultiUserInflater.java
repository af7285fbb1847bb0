/*
 * Inflates the profile screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import databinding.ActivityMultiUserBinding;

import kotlin.jvm.functions.Function1;

public final class MultiUserInflater implements Function1 {
    public static final MultiUserInflater INSTANCE = new MultiUserInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ActivityMultiUserBinding.inflate((LayoutInflater) inflater);
    }
}
