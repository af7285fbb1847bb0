package com.player.devplayer.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

import app.repository.ContentRepository;

import com.player.devplayer.models.CategoryModel;

import java.util.ArrayList;

public final class ImportViewModel extends w0_2 {
    public final ContentRepository repository;
    public final b0_2 epgLoading = new b0_2();
    public final b0_2 epgDone = new b0_2();
    public final b0_2 backdropStatus = new b0_2();
    /** The movie categories last fetched; refresh() hands them to movieList's observers. */
    public ArrayList<CategoryModel> movies = new ArrayList<>();
    public final b0_2 movieList = new b0_2();

    public ImportViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    public final void refresh() {
        movieList.f(movies);
    }
}
