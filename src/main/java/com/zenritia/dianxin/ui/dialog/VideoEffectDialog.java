/*
 * Shows a bottom sheet for adding timed effects to a video being edited. It holds a strip of frame
 * thumbnails, a colored progress bar that records marks, and a horizontal list of effect options.
 * Pressing an option starts a mark in its color and tells VideoEditViewModel to press that effect;
 * releasing the option ends both. The revert button deletes the newest mark and the effect that
 * began at its start time. setupViewModel must be called before setData, and setData before any
 * touch or revert, because these paths use the view model and the progress bar that setData
 * creates.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoEffectBinding;
import com.zenritia.dianxin.library.android.AndroidUnit;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.widget.BaseBottomSheetDialog;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.ui.adapter.EffectOptsAdapter;
import com.zenritia.dianxin.ui.listener.EffectOptsClickListener;
import com.zenritia.dianxin.ui.listener.EffectOptsTouchListener;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.ColorfulProgress;

import java.util.List;

public class VideoEffectDialog extends BaseBottomSheetDialog {

    private DialogVideoEffectBinding mBinding;

    private ColorfulProgress mColorfulProgress;

    private BottomSheetBehavior mBehavior;

    private EffectOptsAdapter mOptsAdatper;

    private VideoEditViewModel mViewModel;

    /**
     * mClickListener is a field initializer, so it is assigned only after super(context) returns,
     * and the constructor body is the earliest place to hand it to the binding. mBinding is
     * assigned only in initView, so initView must have run before this line.
     */
    public VideoEffectDialog(Context context) {
        super(context);
        mBinding.setClickListener(mClickListener);
    }

    @Override
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_effect, null, false);
        setContentView(mBinding.getRoot());
        transBackground(getContext());
        // The behavior belongs to the parent container of the content view, so this must follow
        // setContentView. A peek height equal to the screen height makes the collapsed state show
        // the whole sheet.
        mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));
        mBehavior.setPeekHeight(ScreenUtils.getScreenHeight());
    }

    public void setupViewModel(VideoEditViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Shows the play icon while the video is paused and hides it while the video plays.
     */
    public void onVideoPaused(boolean paused) {
        if (paused) {
            mBinding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Needs setupViewModel first, because the view model receives the thumbnail strip and the new
     * progress bar. The strip is sized to the full screen width before the thumbnails are added.
     * Each call creates a new progress bar and a new adapter.
     */
    public void setData(List<EffectOptModel> effectOpts, List<Bitmap> thumbnails) {
        int screenWidth = ScreenUtils.getScreenWidth();
        mBinding.vpvFrames.setViewWidth(screenWidth);
        mBinding.vpvFrames.setThumbnailData();
        mBinding.vpvFrames.addAllThumbnail(thumbnails);
        mViewModel.initVideoProgressController(mBinding.vpvFrames);

        mColorfulProgress = new ColorfulProgress(getContext());
        //使进度条宽松缩略图一样宽，以帮助记录绘制
        mColorfulProgress.setWidthHeight(mViewModel.getThumbnailDisplayWidth(), AndroidUnit.DP.toPx(30.0F));
        mViewModel.addColorfulProgress(mColorfulProgress);

        mOptsAdatper = new EffectOptsAdapter(mTouchListener);
        mOptsAdatper.setEffectOpts(effectOpts);
        mBinding.rvEffects.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvEffects.setAdapter(mOptsAdatper);
        mOptsAdatper.notifyDataSetChanged();

    }

    /**
     * color is a color resource id; it is resolved to a color value before the mark starts.
     */
    private void startMark(int color) {
        mColorfulProgress.startMark(GlobalContext.getResources().getColor(color));
    }

    /**
     * 删除上一个特效
     */
    private void deleteLastEffect() {
        // A null result means there was no mark, so no effect is deleted. The effect to delete is
        // identified by the start time of the mark, in ms. canDelete is recomputed afterwards,
        // which turns revert off once the list is empty.
        ColorfulProgress.MarkInfo markInfo = mColorfulProgress.deleteLastMark();
        if (markInfo != null) {
            mViewModel.deleteLastEffect(markInfo.startTimeMs);
        }
        mBinding.setCanDelete(mColorfulProgress.getMarkInfoList().size() > 0);
    }


    private EffectOptsClickListener mClickListener = new EffectOptsClickListener() {
        @Override
        public void onRevertClicked(View view) {
            deleteLastEffect();
        }

        @Override
        public void onPlayClicked(View view) {
            // Resumes from the current preview time to the full video duration and hides the play
            // icon at once, without waiting for onVideoPaused(false).
            mViewModel.startPlayAccordingState(mViewModel.getPreviewAtTime(), mViewModel.getVideoDuration());
            mBinding.ivPlay.setVisibility(View.GONE);
        }
    };

    private EffectOptsTouchListener mTouchListener = new EffectOptsTouchListener() {
        @Override
        public boolean onEffectOptsTouch(MotionEvent event, EffectOptModel effectOpt) {
            int action = event.getAction();
            // While an option is already held (isTouch is true), a new DOWN is refused by
            // returning false, so a second option cannot start a mark while one is running.
            if (mViewModel.isTouch() && action == MotionEvent.ACTION_DOWN) return false;
            if (effectOpt != null) {
                // On DOWN, the view model presses the effect by id, the touch flag is set, and a
                // mark in the option's color begins.
                if (action == MotionEvent.ACTION_DOWN) {
                    mViewModel.pressMotion(effectOpt.id);
                    mViewModel.setTouch(true);
                    startMark(effectOpt.markColor);
                }

                // UP and CANCEL are handled alike, so a cancelled gesture still releases the
                // effect, clears the touch flag and closes the mark before canDelete is refreshed.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    mViewModel.upMotion(effectOpt.id);
                    mViewModel.setTouch(false);
                    mColorfulProgress.endMark();
                    mBinding.setCanDelete(mColorfulProgress.getMarkInfoList().size() > 0);
                }
            }
            // Every event except the refused DOWN is reported as handled, including events that
            // arrive with a null option.
            return true;
        }
    };
}
