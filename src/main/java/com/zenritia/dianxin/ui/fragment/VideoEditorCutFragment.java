/*
 * Shows the editor's video timeline with thumbnails and a range slider, applies the chosen range
 * to the shared TXVideoEditer from TCVideoEditerWrapper, and records it back into that wrapper.
 * The host sets duration, thumbnail count and thumbnails through public setters, which may run
 * before the view exists: values are kept in fields and thumbnails buffered in mBitmapList, then
 * applied in initVariablesAndViews. The progress controller is built before the slider, because
 * the slider is initialised with it. Timeline seeks are forwarded to the host's
 * OnEditorCutChangeListener, and setCurrentTimeMs moves the timeline during playback.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.FragmentVideoEditorCutBinding;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.RangeSliderViewContainer;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressController;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频编辑界面裁剪视频的Fragment
 */
public class VideoEditorCutFragment extends BaseBindingFragment<FragmentVideoEditorCutBinding> {

    /** 提供裁剪操作的监听回调 */
    public interface OnEditorCutChangeListener {
        /**
         * Receives the position reported by the timeline, both while it is being dragged and when
         * the drag ends.
         */
        void changeCutPreviewAtTime(long time);
    }

    private RangeSliderViewContainer mRangeSliderViewContainer;
    private VideoProgressController mVideoProgressController;
    private TXVideoEditer mTXVideoEditer;
    private OnEditorCutChangeListener mEditorCutChangeListener; // Activity（宿主）提供事件回调
    /**
     * Holds thumbnails that arrive before the binding exists; they are added to the timeline in
     * initVariablesAndViews.
     */
    private List<Bitmap> mBitmapList;
    /**
     * Treated as milliseconds: it is compared with 15 * 1000 when the slider is built.
     */
    private long mVideoDuration;
    private int mThumbnailCount;

    public VideoEditorCutFragment() {
        // Required empty public constructor
    }

    public static VideoEditorCutFragment newInstance() {
        Bundle args = new Bundle();
        VideoEditorCutFragment fragment = new VideoEditorCutFragment();
        // Arguments are an empty bundle; all inputs come through the setters instead.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener may be null, so every use below checks it first.
        mEditorCutChangeListener = getCallback(OnEditorCutChangeListener.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_editor_cut;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariablesAndViews() {
        mTXVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();

        Point point = new Point();
        // The full display width in pixels sizes both the timeline view and the controller's
        // display width.
        mActivity.getWindowManager().getDefaultDisplay().getSize(point);
        int widthPixels = point.x;

        mBinding.vpvCut.setViewWidth(widthPixels);
        List<Bitmap> thumbnailList = TCVideoEditerWrapper.getInstance().getAllThumbnails();
        // Thumbnails are sized at 60 dp converted to pixels.
        mBinding.vpvCut.setThumbnailData(ConvertUtils.dp2px(60));
        // Thumbnails already cached in the wrapper go in first, then any buffered through
        // addThumbnail.
        if (thumbnailList != null && thumbnailList.size() > 0) {
            mBinding.vpvCut.addAllThumbnail(thumbnailList);
        }

        if (mBitmapList != null && mBitmapList.size() > 0) {
            mBinding.vpvCut.addAllThumbnail(mBitmapList);
        }
        LogUtils.d("cut fragment add all thumb");

        // Order matters: the slider is initialised with the controller, so the controller must
        // exist first.
        createVideoProgressController(widthPixels);
        createRangeSlider();
    }

    @Override
    protected void observeListeners() {

    }

    @Override
    protected void observeLiveData() {

    }

    /** 创建时间轴 */
    private void createVideoProgressController(int screenWidth) {
        // Created once per fragment instance; later calls return at once.
        if (mVideoProgressController != null) {
            return;
        }
        // Uses the duration given through setVideoDuration, or 0 if none was set yet; that setter
        // updates the controller afterwards.
        mVideoProgressController = new VideoProgressController(mVideoDuration);

        LogUtils.d("cut fragment onCreate video duration=" + mVideoDuration);
        mVideoProgressController.setVideoProgressView(mBinding.vpvCut);
        mVideoProgressController.setThumbnailPicListDisplayWidth(mThumbnailCount);

        LogUtils.d("cut fragment onCreate thumb count=" + mThumbnailCount);
        // Seeking and finishing a seek both send the same position to the host.
        mVideoProgressController.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long position) {
                // 用户正在拖动视频进度条
                if (mEditorCutChangeListener != null) {
                    mEditorCutChangeListener.changeCutPreviewAtTime(position);
                }
            }

            @Override
            public void onVideoProgressSeekFinish(long position) {
                // 用户拖动完成视频进度条
                if (mEditorCutChangeListener != null) {
                    mEditorCutChangeListener.changeCutPreviewAtTime(position);
                }
            }
        });

        mVideoProgressController.setVideoProgressDisplayWidth(screenWidth);

    }

    /** 创建剪辑Slider控件 */
    private void createRangeSlider() {
        if (mRangeSliderViewContainer != null) {
            return;
        }
        mRangeSliderViewContainer = new RangeSliderViewContainer(mActivity);

        long max = mVideoDuration;
        // Caps the initial selection at 15 s: a 40000 ms video starts with 0 to 15000, an 8000 ms
        // one with 0 to 8000.
        if (max > 15 * 1000) {
            max = 15 * 1000;
        }

        // Passes the initial range 0 to max with the full duration and the 15 s and 3 s limits,
        // all in milliseconds.
        mRangeSliderViewContainer.init(mVideoProgressController, 0, max, mVideoDuration, 15 * 1000, 3 * 1000);
        // Applies the initial range at once so the editor and the hint match the slider before any
        // drag.
        cutFromTime(0, max);
        // Each later change to the slider range goes through cutFromTime as well.
        mRangeSliderViewContainer.setDurationChangeListener(this::cutFromTime);
        mVideoProgressController.addRangeSliderView(mRangeSliderViewContainer);
    }

    /** 开始裁剪 */
    private void cutFromTime(long startTime, long endTime) {
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setCutFromTime(startTime, endTime);
        }
        // Worked example: 1500 to 9250 ms gives 9.25 - 1.5 = 7.75, shown with two decimals.
        float duration = endTime / 1000f - startTime / 1000f;
        mBinding.tvHint.setText(String.format(Locale.getDefault(), "已截取 %.2f 秒", duration));
        // The wrapper keeps the range alongside the editer.
        TCVideoEditerWrapper.getInstance().setCutterStartTime(startTime, endTime);
    }

    /**
     * 添加缩略图
     */
    public void addThumbnail(Bitmap bitmap) {
        // Before the view is bound, thumbnails are buffered rather than dropped.
        if (mBinding == null || mBinding.vpvCut == null) {
            if (mBitmapList == null) {
                mBitmapList = new ArrayList<>();
            }
            mBitmapList.add(bitmap);
            return;
        }
        mBinding.vpvCut.addThumbnail(bitmap);
        LogUtils.d("cut fragment add thumb :" + bitmap);
    }

    /**
     * 设置视频时长
     */
    public void setVideoDuration(long videoDuration) {
        if (mVideoProgressController != null) {
            mVideoProgressController.setDuration(videoDuration);
        }
        // Stored so a controller created later starts with this duration.
        this.mVideoDuration = videoDuration;
        LogUtils.d("cut fragment video duration=" + mVideoDuration);
    }

    public void setThumbnailCount(int count) {
        if (mVideoProgressController != null) {
            mVideoProgressController.setThumbnailPicListDisplayWidth(count);
        }
        // Stored for createVideoProgressController, which reads it if the controller does not
        // exist yet.
        this.mThumbnailCount = count;
        LogUtils.d("cut fragment thumb count=" + mThumbnailCount);
    }

    /** 跟进当前视频播放时间，滑动进度条 */
    public void setCurrentTimeMs(long timeMs) {
        // Calls made before the controller exists are ignored.
        if (mVideoProgressController != null) {
            mVideoProgressController.setCurrentTimeMs(timeMs);
        }
    }
}
