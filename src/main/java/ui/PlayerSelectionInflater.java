/*
 * Stateless singleton function from a LayoutInflater to the ActivityPlayerSelectionBinding it
 * inflates; any argument that isn't a LayoutInflater fails the cast.
 */
package ui;

import android.view.LayoutInflater;

import databinding.ActivityPlayerSelectionBinding;

import kotlin.jvm.functions.Function1;

public final class PlayerSelectionInflater implements Function1 {
    public static final PlayerSelectionInflater INSTANCE = new PlayerSelectionInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ActivityPlayerSelectionBinding.inflate((LayoutInflater) inflater);
    }
}
