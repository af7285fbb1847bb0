/*
 * LiveData holding the latest message text. Every show call replaces the value, and resource ids
 * are first turned into text with the held context.
 */
package com.player.devplayer.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/** The text a view model wants shown: its value is the last message (a string resource resolved). */
public final class Messages extends MutableLiveData {
    private final Context context;

    public Messages(Context context) {
        this.context = context;
    }

    public final void show(int resId) {
        // Uses setValue, so it has to be called on the main thread, like the other show overloads.
        setValue(context.getString(resId));
    }

    public final void show(String text) {
        setValue(text);
    }

    /**
     * An alias of show(int), with the same result.
     */
    public final void showMessage(int resId) {
        show(resId);
    }
}
