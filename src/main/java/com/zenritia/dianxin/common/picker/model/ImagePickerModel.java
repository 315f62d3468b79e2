package com.zenritia.dianxin.common.picker.model;

import android.net.Uri;

import java.util.List;

/**
 * The outcome of a picker dialog, posted on RxBus: the request code it was opened with, whether
 * something was picked, and the picked Uris and paths.
 */
public class ImagePickerModel {

    private final int requestCode;
    private boolean success;
    private List<Uri> selectedUris;
    private List<String> selectedPaths;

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

    public List<Uri> getSelectedUris() {
        return selectedUris;
    }

    public void setSelectedUris(List<Uri> selectedUris) {
        this.selectedUris = selectedUris;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }
}
