/*
 * Holds one image URI and saves it through DataRepository, which reports into mLivePic; observers
 * get it read-only through getLivePic.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.util.FilenameUtils;

public class ImageDetailViewModel extends ViewModel {

    private DataRepository mDataRepository;

    private MutableLiveData<String> mLivePic = new MutableLiveData<>();

    public String mImageUri;

    public ImageDetailViewModel(DataRepository repository) {
        mDataRepository = repository;
    }

    public LiveData<String> getLivePic() {
        return mLivePic;
    }

    /**
     * mImageUri must be set before calling.
     */
    public void saveImage() {
        mDataRepository.downLoadPic(mLivePic, mImageUri, generatePicFileName());
    }

    private String generatePicFileName() {
        // Builds a name from the current time and the URI extension, e.g. a .png URI gives
        // "dx-<millis>.png".
        return "dx-" + System.currentTimeMillis() + "." + FilenameUtils.getExtension(mImageUri);
    }
}
