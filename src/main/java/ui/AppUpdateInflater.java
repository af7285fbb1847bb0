/*
 * Inflates the update screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.AppUpdateBinding;

import kotlin.jvm.functions.Function1;

public final class AppUpdateInflater implements Function1 {
    public static final AppUpdateInflater INSTANCE = new AppUpdateInflater();

    @Override
    public final Object invoke(Object inflater) {
        return AppUpdateBinding.inflate((LayoutInflater) inflater);
    }
}
