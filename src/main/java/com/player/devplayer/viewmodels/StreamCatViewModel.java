package com.player.devplayer.viewmodels;

import androidx.lifecycle.w0_2;

import app.repository.ContentRepository;

public final class StreamCatViewModel extends w0_2 {
    public final ContentRepository repository;
    public final Messages messages;

    public StreamCatViewModel(ContentRepository repository) {
        this.repository = repository;
        messages = new Messages(repository.context);
    }
}
