package com.player.devplayer.viewmodels;

import androidx.lifecycle.w0_2;

import app.repository.ContentRepository;

public final class ImportViewModel extends w0_2 {
    public final ContentRepository repository;

    public ImportViewModel(ContentRepository repository) {
        this.repository = repository;
    }
}
