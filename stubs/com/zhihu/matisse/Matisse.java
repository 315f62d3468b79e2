/*
 * Reads the picked URIs, paths and original-size flag back from a picker's result intent.
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for Matisse's entry (com.zhihu.matisse.Matisse): the result extras a picker puts in its
 * result intent and the reading of them. (The app starts its pickers through its own DxMatisse.)
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private Matisse() {
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    public static boolean obtainOriginalState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }
}
