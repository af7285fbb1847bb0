package com.player.devplayer.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

import app.repository.UserRepository;

public final class MultiUserViewModel extends w0_2 {
    public final UserRepository repository;
    /** The saved users; the jobs name it state. */
    public final b0_2 userList = new b0_2();
    public final b0_2 state = userList;
    /** A profile login that succeeded (its value: remembered or not); the jobs name it rememberState. */
    public final b0_2 loginState = new b0_2();
    public final b0_2 rememberState = loginState;
    public final b0_2 setupSuccess = new b0_2();
    public final b0_2 restoreSuccess = new b0_2();
    public final b0_2 loading = new b0_2();
    /** The error text; the jobs post it through messages. */
    public final Messages errorMessage;
    public final Messages messages;

    public MultiUserViewModel(UserRepository repository) {
        this.repository = repository;
        errorMessage = new Messages(repository.context);
        messages = errorMessage;
    }
}
