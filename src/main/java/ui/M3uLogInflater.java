/*
 * Inflates the M3U login screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.M3uLogBinding;

import kotlin.jvm.functions.Function1;

public final class M3uLogInflater implements Function1 {
    public static final M3uLogInflater INSTANCE = new M3uLogInflater();

    @Override
    public final Object invoke(Object inflater) {
        return M3uLogBinding.inflate((LayoutInflater) inflater);
    }
}
