/*
 * Inflates the account screen's binding. The single instance is passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package ui;

import android.view.LayoutInflater;

import bindings.AccountInfoBinding;

import kotlin.jvm.functions.Function1;

public final class AccountInfoInflater implements Function1 {
    public static final AccountInfoInflater INSTANCE = new AccountInfoInflater();

    @Override
    public final Object invoke(Object inflater) {
        return AccountInfoBinding.inflate((LayoutInflater) inflater);
    }
}
