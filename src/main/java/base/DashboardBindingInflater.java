/*
 * Singleton function that inflates DashboardBinding from the LayoutInflater it is given, so it can
 * serve as a screen's binding inflater.
 */
package base;

import android.view.LayoutInflater;

import bindings.DashboardBinding;

import kotlin.jvm.functions.Function1;

public final class DashboardBindingInflater implements Function1 {
    public static final DashboardBindingInflater INSTANCE = new DashboardBindingInflater();

    @Override
    public final Object invoke(Object inflater) {
        // The argument must be a LayoutInflater; anything else throws a ClassCastException.
        return DashboardBinding.inflate((LayoutInflater) inflater);
    }
}
