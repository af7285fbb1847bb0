/*
 * Stateless singleton function from a LayoutInflater to the ToolbarListBinding it inflates; any
 * argument that isn't a LayoutInflater fails the cast.
 */
package ui;

import android.view.LayoutInflater;

import bindings.ToolbarListBinding;

import kotlin.jvm.functions.Function1;

public final class ToolbarListInflater implements Function1 {
    public static final ToolbarListInflater INSTANCE = new ToolbarListInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ToolbarListBinding.inflate((LayoutInflater) inflater);
    }
}
