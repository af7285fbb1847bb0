/*
 * Keeps a content repository and a Messages object built from that repository's context, both
 * fixed at construction.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import app.repository.ContentRepository;

public final class StreamCatViewModel extends ViewModel {
    public final ContentRepository repository;
    public final Messages messages;

    public StreamCatViewModel(ContentRepository repository) {
        this.repository = repository;
        messages = new Messages(repository.context);
    }
}
