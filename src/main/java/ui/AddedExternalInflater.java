/*
 * Inflates the external players screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.AddedExternalBinding;

import kotlin.jvm.functions.Function1;

public final class AddedExternalInflater implements Function1 {
    public static final AddedExternalInflater INSTANCE = new AddedExternalInflater();

    @Override
    public final Object invoke(Object inflater) {
        return AddedExternalBinding.inflate((LayoutInflater) inflater);
    }
}
