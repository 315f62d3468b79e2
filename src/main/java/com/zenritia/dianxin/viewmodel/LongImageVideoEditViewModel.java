/*
 * Stitches the selected pictures into one vertical image on an IO thread. It reports loading,
 * success with the resulting path, or an error through a lazily created Resource LiveData. Callers
 * fill selectedPictures before calling stitchPictures.
 */
package com.zenritia.dianxin.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.repository.BitmapStitchHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LongImageVideoEditViewModel extends DataViewModel {

    public ArrayList<String> selectedPictures;
    public MusicModel selectedMusic;

    public String stitchPath;

    private MutableLiveData<Resource<String>> mStitchLiveData;

    public void stitchPictures() {
        // A null or empty selection fails at once with an error resource, and no stitching starts.
        if (selectedPictures == null || selectedPictures.size() == 0) {
            getStitchLiveData().postValue(Resource.error("没有选择图片"));
            return;
        }

        // Quality rises with picture count. Six pictures give a weight of 0.5 and a quality of 100
        // - 0.5 × 40 = 80, twelve give 100, and one gives 63 after truncation.
        float widthWeight = selectedPictures.size() * 1.0f / 12;
        int quality = (int) (100 - (1 - widthWeight) * 40);
        // The subscription is registered through addDisposable, and results arrive on the main
        // thread, which is why the observer uses setValue.
        addDisposable(BitmapStitchHelper.stitchVertical(selectedPictures, quality)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSingleObserver<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        getStitchLiveData().setValue(Resource.loading());

                    }

                    @Override
                    public void onSuccess(String s) {
                        // An empty path counts as a failure, just like a thrown error.
                        if (TextUtils.isEmpty(s)) {
                            getStitchLiveData().setValue(Resource.error("拼接图片出错"));
                            return;
                        }
                        getStitchLiveData().setValue(Resource.success(s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getStitchLiveData().setValue(Resource.error("拼接图片出错"));
                    }
                }));
    }

    public MutableLiveData<Resource<String>> getStitchLiveData() {
        if (mStitchLiveData == null) {
            mStitchLiveData = new MutableLiveData<>();
        }

        return mStitchLiveData;
    }
}
