/*
 * Only holds the UserRepository it is given; it adds no behaviour of its own.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import app.repository.UserRepository;

public final class EditProfileViewModel extends ViewModel {
    public final UserRepository repository;

    public EditProfileViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
