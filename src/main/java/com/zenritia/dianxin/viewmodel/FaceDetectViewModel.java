/*
 * Sends an image string for face detection and exposes a lazily created LiveData that receives the
 * server result.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class FaceDetectViewModel extends DataViewModel {

    private ResourceLiveData<String> mFaceDetectLiveData;

    public ResourceLiveData<String> getFaceDetectLiveData() {
        if (mFaceDetectLiveData == null) {
            mFaceDetectLiveData = new ResourceLiveData<>();
        }
        return mFaceDetectLiveData;
    }

    /**
     * face detect server
     */
    public void faceDetect(String imageBase) {
        // imageBase is passed on unchanged, and every call reuses the same LiveData, so successive
        // results reach one observer.
        mApiRepository.faceDetect(getFaceDetectLiveData(), imageBase);
    }

}
