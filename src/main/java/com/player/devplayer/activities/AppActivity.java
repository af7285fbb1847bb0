/*
 * An Application subclass that, when the app starts, stores itself in the static instance field
 * and opens three private SharedPreferences files into static holders. It then queues two
 * background requests, built from the P4 and P5Json classes, as a chain with the P4 request first.
 */
package com.player.devplayer.activities;

import android.content.SharedPreferences;

import ui.BaseApplication;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.utils.P4;
import com.player.devplayer.utils.P5Json;

import java.util.Collections;

import prefs.Prefs;

import work.Request;
import work.RequestBuilder;

import text.Strings;

import tasks.TaskManager;

import util.StringUtils;

public final class AppActivity extends BaseApplication {

    public static AppActivity instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        if (Strings.contains("com.example.player", "player", false)) {
            // Each preferences file is stored together with a matching editor, so callers can read
            // and write through the same static pair.
            SharedPreferences helperPrefs = this.getSharedPreferences("xtreamplayerPreference_helper", MODE_PRIVATE);
            Prefs.helperPrefs = helperPrefs;
            Prefs.helperEditor = helperPrefs != null ? helperPrefs.edit() : null;

            SharedPreferences p2 = this.getSharedPreferences("xtreamplayerPreference", MODE_PRIVATE);
            PlaylistPrefs.prefs = p2;
            PlaylistPrefs.editor = p2 != null ? p2.edit() : null;

            SharedPreferences p3 = this.getSharedPreferences("MyPref", MODE_PRIVATE);
            StringUtils.myPrefs = p3;
            StringUtils.myPrefsEditor = p3 != null ? p3.edit() : null;
        }

        Request premium = new RequestBuilder(P4.class).build();
        Request json = new RequestBuilder(P5Json.class).build();

        TaskManager.getInstance(this)
            .beginWith(Collections.singletonList(premium))
            .then(Collections.singletonList(json))
            .enqueue();
    }
}
