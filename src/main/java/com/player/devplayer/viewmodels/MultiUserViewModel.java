package com.player.devplayer.viewmodels;

import androidx.lifecycle.w0_2;

import app.repository.UserRepository;

public final class MultiUserViewModel extends w0_2 {
    public final UserRepository repository;

    public MultiUserViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
