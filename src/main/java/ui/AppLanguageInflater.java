/*
 * Inflates the language screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.LanguageBinding;

import kotlin.jvm.functions.Function1;

public final class AppLanguageInflater implements Function1 {
    public static final AppLanguageInflater INSTANCE = new AppLanguageInflater();

    @Override
    public final Object invoke(Object inflater) {
        return LanguageBinding.inflate((LayoutInflater) inflater);
    }
}
