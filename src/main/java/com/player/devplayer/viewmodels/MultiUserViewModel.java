/*
 * Gathers the profile screen's state around a user repository: untyped MutableLiveData channels
 * for the user list, logins, setup, restore and loading, plus one Messages object built from the
 * repository's context.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.UserRepository;

public final class MultiUserViewModel extends ViewModel {
    public final UserRepository repository;
    /** The saved users; the jobs name it state. */
    public final MutableLiveData userList = new MutableLiveData();
    /**
     * The same object as userList, not a copy, so a value set through either name reaches
     * observers of both.
     */
    public final MutableLiveData state = userList;
    /** A profile login that succeeded (its value: remembered or not); the jobs name it rememberState. */
    public final MutableLiveData loginState = new MutableLiveData();
    /**
     * Likewise the same object as loginState.
     */
    public final MutableLiveData rememberState = loginState;
    public final MutableLiveData setupSuccess = new MutableLiveData();
    public final MutableLiveData restoreSuccess = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    /** The error text; the jobs post it through messages. */
    public final Messages errorMessage;
    public final Messages messages;

    public MultiUserViewModel(UserRepository repository) {
        this.repository = repository;
        // A null repository throws here, because its context is read at once.
        errorMessage = new Messages(repository.context);
        messages = errorMessage;
    }
}
