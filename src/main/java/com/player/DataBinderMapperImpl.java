/*
 * Resolves the generated binding object for a root view of the fragment_nigol layout, choosing
 * among the portrait, landscape and large-landscape variants by the view's tag string. The static
 * layoutIds table maps that one layout to key 1, and getDataBinder switches on that key.
 * collectDependencies adds the base-adapters mapper so that its bindings are found as well.
 */
package com.player;

import bindings.FragmentNigolBindingImpl;
import bindings.FragmentNigolLandBindingImpl;
import bindings.FragmentNigolLargeLandBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.tppro.telecom.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to an internal key; only fragment_nigol is registered, with key 1.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.fragment_nigol, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view) {
        // Reads the key for fragment_nigol whichever view is passed; a missing entry gives 0 from
        // SparseIntArray.get, and the method then returns null.
        int i = layoutIds.get(R.layout.fragment_nigol);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i) {
            case 1:
                // Each tag names the resource folder the view was inflated from, so each qualifier
                // variant gets its own binding class; any other non-null tag throws
                // IllegalArgumentException.
                if ("layout/fragment_nigol_0".equals(tag)) {
                    return new FragmentNigolBindingImpl(view);
                }
                if ("layout-land/fragment_nigol_0".equals(tag)) {
                    return new FragmentNigolLandBindingImpl(view);
                }
                if ("layout-large-land/fragment_nigol_0".equals(tag)) {
                    return new FragmentNigolLargeLandBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_nigol is invalid. Received: " + tag);
            default:
                return null;
        }
    }
}
