/*
 * Turns a picked picture path and a chosen music model into a quick text video publish request, an
 * avatar upload, or a vertical stitch of the picture. Each result reaches the screen through a
 * live data that its getter creates on first call and then reuses, so callers and observers share
 * one instance. picPath is the shared input: stitchVerticalIfNeed swaps it for the stitched output
 * on success, so a later publish or avatar update uses the stitched image.
 */
package com.zenritia.dianxin.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.CompressHelper;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QuickTextVideoViewModel extends DataViewModel {

    public Uri picUri;
    public String picPath;

    public boolean isPublishSuccess = false;
    public boolean isUpdateAvatarSuccess = false;

    private MutableLiveData<MusicModel> mMusicModelLiveData;

    /**
     * Lazily created so that setMusicModel, publishQuickTextVideo and the observing screen all use
     * the same instance.
     */
    public MutableLiveData<MusicModel> getMusicModelLiveData() {
        if (mMusicModelLiveData == null) {
            mMusicModelLiveData = new MutableLiveData<>();
        }
        return mMusicModelLiveData;
    }

    /**
     * postValue applies the value later on the main thread, so getValue right after this call can
     * still return the previous music.
     */
    public void setMusicModel(MusicModel music) {
        getMusicModelLiveData().postValue(music);
    }

    private ResourceLiveData<VideoModel> mQuickLiveData;

    /**
     * Reads music and picPath at call time; if either is null an error resource with code -1 goes
     * to the quick live data and no request is made, otherwise the repository gets the music id
     * and duration and reports into that same live data.
     */
    public void publishQuickTextVideo(String text) {

        MusicModel music = getMusicModelLiveData().getValue();

        if (music == null || picPath == null) {
            new MutableLiveData<>().postValue(Resource.error("music model or picPath is null", null));

            getQuickLiveData().postValue(Resource.error(-1, "选择音乐或图片"));
        } else {

            mApiRepository.publishQuickTextVideo(getQuickLiveData(), text, picPath, music.id, music.duration);

        }
    }

    public ResourceLiveData<VideoModel> getQuickLiveData() {
        if (mQuickLiveData == null) {
            mQuickLiveData = new ResourceLiveData<>();
        }
        return mQuickLiveData;
    }

    private MutableLiveData<MusicModel> mRandomMusicLiveData;

    /**
     * The repository fills getRandomLiveData instead of returning a value.
     */
    public void getRandomMusic() {
        mDataRepository.getRandomMusic(getRandomLiveData());
    }

    public MutableLiveData<MusicModel> getRandomLiveData() {
        if (mRandomMusicLiveData == null) {
            mRandomMusicLiveData = new MutableLiveData<>();
        }

        return mRandomMusicLiveData;
    }

    private ResourceLiveData<String> mAvatarLiveData;

    public ResourceLiveData<String> getAvatarLiveData() {
        if (mAvatarLiveData == null) {
            mAvatarLiveData = new ResourceLiveData<>();
        }

        return mAvatarLiveData;
    }

    /**
     * Runs entirely on the disk IO executor. It compresses picPath into the image cache as
     * compressed_avatar.jpg, decodes it, cuts a centered square, writes that as JPEG and passes
     * its path to the repository.
     */
    public void updateAvatar() {
        AppExecutors.runOnDiskIO(() -> {

            // 1) compress
            File compressedFile = CompressHelper.compressorSync(DataKeeper.getCacheImagePath(),
                    () -> "compressed_avatar.jpg",
                     picPath, 95, 600, 600);

            Bitmap bitmap = BitmapFactory.decodeFile(compressedFile.getAbsolutePath());

            // A failed decode ends the task here, and nothing is posted to the avatar live data.
            if (bitmap == null) {
                return;
            }

            // 2) crop

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // crop region
            int size = width >= height ? height : width;

            Bitmap crop = ImageUtils.clip(bitmap, (width - size) / 2, (height - size) / 2, size, size);

            if (crop == null) {
                return;
            }

            // A fixed name, so each call overwrites the previous crop.
            File sourceFile = new File(DataKeeper.getCacheImagePath(), "compressed_crop_avatar.jpg");

            FileUtils.createOrExistsFile(sourceFile);

            // Try-with-resources closes the stream before the upload below. Write errors are only
            // logged, and the upload still runs.
            try (FileOutputStream fos = new FileOutputStream(sourceFile)) {

                crop.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            } catch (FileNotFoundException e) {
                LogUtils.e(e);
            } catch (IOException e) {
                LogUtils.e(e);
            }

            mApiRepository.updateAvatar(getAvatarLiveData(), sourceFile.getAbsolutePath());
        });
    }

    private ResourceLiveData<String> mStitchLiveData;

    public ResourceLiveData<String> getStitchLiveData() {
        if (mStitchLiveData == null) {
            mStitchLiveData = new ResourceLiveData<>();
        }

        return mStitchLiveData;
    }

    /**
     * Stitching runs on the io scheduler and the callbacks run on the main thread, which is why
     * setValue can be used. onStart posts loading before the work begins. The subscription is
     * handed to addDisposable.
     */
    public void stitchVerticalIfNeed() {

        ResourceSingleObserver<String> o = BitmapStitchHelper.stitchVerticalSingle(picPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResourceSingleObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();

                getStitchLiveData().setValue(Resource.loading());
            }

            @Override
            public void onSuccess(String s) {
                // Later publish or avatar calls now read the stitched file.
                picPath = s;

                getStitchLiveData().setValue(Resource.success(s));
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped, and the screen only receives the fixed message.
                getStitchLiveData().setValue(Resource.error("拼接图片出错"));
            }
        });

        addDisposable(o);
    }
}
