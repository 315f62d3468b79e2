/*
 * Receives the crop screen's progress and result.
 */
package com.yalantis.ucrop;

/** Stand-in for uCrop's fragment host callback (com.yalantis.ucrop.UCropFragmentCallback). */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
