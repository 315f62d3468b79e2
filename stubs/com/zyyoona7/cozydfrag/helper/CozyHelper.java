// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.helper;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds and dismisses the dialog fragments of a fragment manager by class.
 */
public final class CozyHelper {

    private CozyHelper() {
    }

    /** The added dialog fragment of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends DialogFragment> T findDialogFragment(FragmentManager manager, Class<T> clazz) {
        if (manager == null || clazz == null) {
            return null;
        }
        Fragment byTag = manager.findFragmentByTag(clazz.getName());
        if (byTag != null && byTag.getClass() == clazz) {
            return (T) byTag;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.getClass() == clazz) {
                return (T) fragment;
            }
        }
        return null;
    }

    public static <T extends DialogFragment> void dismissAllowingStateLoss(FragmentManager manager, Class<T> clazz) {
        T fragment = findDialogFragment(manager, clazz);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
