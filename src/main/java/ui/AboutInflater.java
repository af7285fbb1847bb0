/*
 * Inflates the About screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.AboutBinding;

import kotlin.jvm.functions.Function1;

public final class AboutInflater implements Function1 {
    public static final AboutInflater INSTANCE = new AboutInflater();

    @Override
    public final Object invoke(Object inflater) {
        return AboutBinding.inflate((LayoutInflater) inflater);
    }
}
