/*
 * Stateless singleton function from a LayoutInflater to the ActivityOtherAppBinding it inflates;
 * any argument that isn't a LayoutInflater fails the cast.
 */
package ui;

import android.view.LayoutInflater;

import databinding.ActivityOtherAppBinding;

import kotlin.jvm.functions.Function1;

public final class OtherAppInflater implements Function1 {
    public static final OtherAppInflater INSTANCE = new OtherAppInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ActivityOtherAppBinding.inflate((LayoutInflater) inflater);
    }
}
