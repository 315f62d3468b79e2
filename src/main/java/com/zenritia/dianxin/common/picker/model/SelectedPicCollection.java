/*
 * Tracks the network back covers chosen in the picker as an insertion-ordered set, so each cover
 * counts once and keeps its pick number. onCreate runs first to reset the set and restore any
 * saved selection. The limit comes from the shared SelectionSpec, so the current pick's
 * maxSelectable applies. checkedNumOf returns the same Integer.MIN_VALUE that DxCheckView uses for
 * unchecked, so its result can go straight to setCheckedNum.
 */
package com.zenritia.dianxin.common.picker.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zenritia.dianxin.model.BackCoverModel;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The network back covers chosen in the picker, in the order they were chosen, limited by the
 * picker's maxSelectable.
 */
public class SelectedPicCollection {

    public static final String STATE_SELECTION = "state_selection_pic";

    /**
     * LinkedHashSet keeps pick order and drops duplicates, judged by the covers' equals and
     * hashCode.
     */
    private Set<BackCoverModel> mItems = new LinkedHashSet<>();

    public void onCreate(Bundle bundle) {
        // A fresh set on each call, so nothing from an earlier selection survives unless the
        // bundle holds it.
        mItems = new LinkedHashSet<>();
        if (bundle != null) {
            @SuppressWarnings("unchecked")
            ArrayList<BackCoverModel> saved = (ArrayList<BackCoverModel>) bundle.getSerializable(STATE_SELECTION);
            if (saved != null) {
                mItems.addAll(saved);
            }
        }
    }

    public boolean add(BackCoverModel item) {
        // Returns false when the cover is already chosen. The limit is not checked here, so
        // callers ask isAcceptable first.
        return mItems.add(item);
    }

    public boolean remove(BackCoverModel item) {
        return mItems.remove(item);
    }

    public void clear() {
        mItems.clear();
    }

    public boolean isSelected(BackCoverModel item) {
        return mItems.contains(item);
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public int count() {
        return mItems.size();
    }

    public boolean maxSelectableReached() {
        // With maxSelectable 3 and three covers chosen this is true, and isAcceptable returns a
        // cause naming 3.
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /**
     * Null when one more cover may be chosen, else why not.
     */
    public IncapableCause isAcceptable(Context context) {
        if (maxSelectableReached()) {
            return new IncapableCause("最多只能选择" + SelectionSpec.getInstance().maxSelectable + "个文件");
        }
        return null;
    }

    /**
     * The cover's place in the selection, counted from 1; Integer.MIN_VALUE when not chosen.
     */
    public int checkedNumOf(BackCoverModel item) {
        // Walks the set in pick order, so the second cover chosen gets 2; removing the first cover
        // shifts it to 1.
        int index = 0;
        for (BackCoverModel model : mItems) {
            index++;
            if (model.equals(item)) {
                return index;
            }
        }
        return Integer.MIN_VALUE;
    }

    public List<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (BackCoverModel model : mItems) {
            // Each cover's uri string is parsed here; asListOfString returns the same strings
            // unparsed.
            uris.add(Uri.parse(model.uri));
        }
        return uris;
    }

    public List<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (BackCoverModel model : mItems) {
            paths.add(model.uri);
        }
        return paths;
    }
}
