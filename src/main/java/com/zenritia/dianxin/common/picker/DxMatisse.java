/*
 * Starts a pick from an activity or a fragment, holding both only weakly so a pending builder does
 * not keep the host alive. choose hands over to the builder. The builder's final call either uses
 * getFragmentManager to show a picker sheet or startActivityForResult to open the picker activity.
 * Either call does nothing once the host is gone.
 */
package com.zenritia.dianxin.common.picker;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Entry of the app's picker: DxMatisse.from(activity or fragment).choose(types, exclusive), then the
 * settings, then one of the for... calls that opens a picker sheet.
 */
public final class DxMatisse {

    /**
     * Holds null when built from a fragment that was not attached to an activity, since
     * getActivity returns null then.
     */
    private final WeakReference<FragmentActivity> mContext;
    private final WeakReference<Fragment> mFragment;

    private DxMatisse(FragmentActivity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static DxMatisse from(FragmentActivity activity) {
        return new DxMatisse(activity, null);
    }

    public static DxMatisse from(Fragment fragment) {
        // The fragment's activity is read now, and the fragment is kept as well so results and
        // sheets go to it.
        return new DxMatisse(fragment.getActivity(), fragment);
    }

    /**
     * @param mediaTypeExclusive whether images and videos may not be picked together.
     */
    public DxSelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new DxSelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    /**
     * The manager the picker sheets are shown in: the fragment's child manager, else the
     * activity's; null once the host is gone.
     */
    FragmentManager getFragmentManager() {
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            // A fragment that is not added has no usable child manager, so null is returned and no
            // sheet is shown.
            return fragment.isAdded() ? fragment.getChildFragmentManager() : null;
        }
        FragmentActivity activity = mContext.get();
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    /**
     * Starts the activity for a result to the fragment, else to the activity.
     */
    void startActivityForResult(Class<?> activityClass, int requestCode) {
        FragmentActivity activity = mContext.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        Fragment fragment = mFragment.get();
        // Going through the fragment routes the result to the fragment's onActivityResult rather
        // than the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
