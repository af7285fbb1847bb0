/*
 * Stateless singleton that inflates SettingBinding. Unlike the untyped inflaters, its generic
 * types make the compiler check the argument, so no cast is needed.
 */
package ui;

import android.view.LayoutInflater;

import a9.SettingBinding;

import kotlin.jvm.functions.Function1;

public final class SettingInflater implements Function1<LayoutInflater, SettingBinding> {
    public static final SettingInflater INSTANCE = new SettingInflater();

    @Override
    public final SettingBinding invoke(LayoutInflater inflater) {
        return SettingBinding.inflate(inflater);
    }
}
