/*
 * Stateless singleton function from a LayoutInflater to the ActivityParentalControlBinding it
 * inflates; any argument that isn't a LayoutInflater fails the cast.
 */
package ui;

import android.view.LayoutInflater;

import databinding.ActivityParentalControlBinding;

import kotlin.jvm.functions.Function1;

public final class ParentalControlInflater implements Function1 {
    public static final ParentalControlInflater INSTANCE = new ParentalControlInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ActivityParentalControlBinding.inflate((LayoutInflater) inflater);
    }
}
