/*
 * A mutable row holder that is filled through setters after construction, so every field is null
 * until it is set. ShowExternalPlayerListActivity stores the package name in itemId and matches
 * taps against it.
 */
package com.player.devplayer.models;

import android.graphics.drawable.Drawable;

/** A row of a menu list (About, external players): its key, title and icon. */
public final class ProfileFragmentModel {
    private String itemId;
    private String name;
    /**
     * Holds the loaded Drawable itself, not a resource id, so the row can show an icon taken from
     * another app.
     */
    private Drawable icon;

    public final String getItemId() {
        return itemId;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
