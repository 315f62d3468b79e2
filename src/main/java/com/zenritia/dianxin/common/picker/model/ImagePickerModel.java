/*
 * Carries one picker result from the picker dialog to whoever opened it, matched by request code.
 * Only the request code is fixed at construction. success starts false and both lists stay null
 * until set, so readers should check isSuccess before reading the lists.
 */
package com.zenritia.dianxin.common.picker.model;

import android.net.Uri;

import java.util.ArrayList;

/**
 * The outcome of a picker dialog, posted on RxBus: the request code it was opened with, whether
 * something was picked, and the picked Uris and paths.
 */
public class ImagePickerModel {

    private final int requestCode;
    private boolean success;
    private ArrayList<Uri> selectedUris;
    private ArrayList<String> selectedPaths;

    public ImagePickerModel(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<Uri> getSelectedUris() {
        return selectedUris;
    }

    public void setSelectedUris(ArrayList<Uri> selectedUris) {
        // The list is kept as passed, so later changes the caller makes to it show here too.
        this.selectedUris = selectedUris;
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }
}
