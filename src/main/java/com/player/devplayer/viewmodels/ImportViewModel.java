/*
 * Holds a ContentRepository and several LiveData slots. Only movieList is fed here, when refresh
 * publishes the current movies list.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ContentRepository;

import com.player.devplayer.models.CategoryModel;

import java.util.ArrayList;

public final class ImportViewModel extends ViewModel {
    public final ContentRepository repository;
    public final MutableLiveData epgLoading = new MutableLiveData();
    public final MutableLiveData epgDone = new MutableLiveData();
    public final MutableLiveData backdropStatus = new MutableLiveData();
    /** The movie categories last fetched; refresh() hands them to movieList's observers. */
    public ArrayList<CategoryModel> movies = new ArrayList<>();
    public final MutableLiveData movieList = new MutableLiveData();

    public ImportViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * Publishes the same list object, not a copy, so later changes to movies also reach anyone
     * holding the old value. It uses setValue, so it has to be called on the main thread.
     */
    public final void refresh() {
        movieList.setValue(movies);
    }
}
