/*
 * Collects the settings of one pick into the process-wide SelectionSpec that the picker activity
 * and sheets read, then opens one of them. The constructor takes a clean spec, so settings from an
 * earlier pick are dropped. Every setter must therefore run after choose and before the for...
 * call; each writes straight into the spec and returns this for chaining. The for... calls end the
 * chain: forResult opens Matisse's activity, and the others show a picker sheet in the host's
 * fragment manager, doing nothing when the host is gone.
 */
package com.zenritia.dianxin.common.picker;

import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.zenritia.dianxin.common.picker.ui.LocalNetworkPickerDialogFragment;
import com.zenritia.dianxin.common.picker.ui.LocalPickerDialogFragment;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * The settings of one pick, written into the shared SelectionSpec the picker sheets read.
 */
public final class DxSelectionCreator {

    private final DxMatisse mMatisse;
    /**
     * The shared spec instance returned reset by getCleanInstance, not a private copy;
     * SelectedPicCollection reads its maxSelectable from the same instance.
     */
    private final SelectionSpec mSelectionSpec;

    DxSelectionCreator(DxMatisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
        mSelectionSpec.orientation = -1;
    }

    public DxSelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public DxSelectionCreator theme(@StyleRes int themeId) {
        mSelectionSpec.themeId = themeId;
        return this;
    }

    public DxSelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    public DxSelectionCreator maxSelectable(int maxSelectable) {
        // Values below one are refused: maxSelectable(0) throws, while maxSelectable(1) allows a
        // single pick.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public DxSelectionCreator addFilter(Filter filter) {
        // Filters accumulate, with each call appending one to the list.
        if (mSelectionSpec.filters == null) {
            mSelectionSpec.filters = new ArrayList<>();
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        mSelectionSpec.filters.add(filter);
        return this;
    }

    public DxSelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    public DxSelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    public DxSelectionCreator spanCount(int spanCount) {
        // Grid column count; zero or a negative value throws before the spec changes.
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount cannot be less than 1");
        }
        mSelectionSpec.spanCount = spanCount;
        return this;
    }

    /**
     * Largest original in MB.
     */
    public DxSelectionCreator maxOriginalSize(int size) {
        // Stored as given; unlike maxSelectable and spanCount there is no range test.
        mSelectionSpec.originalMaxSize = size;
        return this;
    }

    public DxSelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    /**
     * Matisse's picker activity for a result: the pick comes back in the asker's onActivityResult
     * with the request code (Matisse.obtainPathResult).
     */
    public void forResult(int requestCode) {
        // The spec already holds every setting, so only the activity class and request code travel
        // with the start.
        mMatisse.startActivityForResult(MatisseActivity.class, requestCode);
    }

    public void forLocalPick(int requestCode, int minCount) {
        // Defaults isQuickNextStep to false, and the next overload defaults isManualDismiss to
        // false.
        forLocalPick(requestCode, minCount, false);
    }

    public void forLocalPick(int requestCode, int minCount, boolean isQuickNextStep) {
        forLocalPick(requestCode, minCount, isQuickNextStep, false);
    }

    public void forLocalPick(int requestCode, int minCount, boolean isQuickNextStep, boolean isManualDismiss) {
        // Null once the host activity or fragment is gone, or when the fragment is not added; the
        // pick is then dropped silently.
        FragmentManager manager = mMatisse.getFragmentManager();
        if (manager == null) {
            return;
        }
        LocalPickerDialogFragment.newInstance(requestCode, minCount, isQuickNextStep, isManualDismiss)
                .show(manager);
    }

    /**
     * Opens the local-or-network cover sheet for a text video.
     */
    public void forLocalNetworkPickText(int requestCode) {
        FragmentManager manager = mMatisse.getFragmentManager();
        if (manager == null) {
            return;
        }
        // Same guard as forLocalPick; the text variant of the cover sheet is built from the
        // request code alone.
        LocalNetworkPickerDialogFragment.newInstanceForText(requestCode).show(manager);
    }

    /**
     * Opens the local-or-network cover sheet for an audio video.
     */
    public void forLocalNetworkPickAudio(int requestCode) {
        FragmentManager manager = mMatisse.getFragmentManager();
        if (manager == null) {
            return;
        }
        LocalNetworkPickerDialogFragment.newInstanceForAudio(requestCode).show(manager);
    }
}
