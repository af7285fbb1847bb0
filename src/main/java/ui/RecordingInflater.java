/*
 * Stateless singleton function from a LayoutInflater to the ActivityRecordingBinding it inflates;
 * any argument that isn't a LayoutInflater fails the cast.
 */
package ui;

import android.view.LayoutInflater;

import databinding.ActivityRecordingBinding;

import kotlin.jvm.functions.Function1;

public final class RecordingInflater implements Function1 {
    public static final RecordingInflater INSTANCE = new RecordingInflater();

    @Override
    public final Object invoke(Object inflater) {
        return ActivityRecordingBinding.inflate((LayoutInflater) inflater);
    }
}
