/*
 * Lets the user paint video effects onto the timeline by holding down items in an effect list. A
 * press reads the current progress time, starts that effect in the shared editor, begins a colored
 * mark on a progress strip and plays the preview. Releasing pauses playback, ends the mark and
 * stops the effect at the new time. The host must implement VideoEditorEffectListener, which
 * supplies the progress controller and drives preview playback. The revert button removes the last
 * mark and editor effect and seeks back to the mark's start; deleteAllMark clears everything and
 * seeks to zero.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.FragmentVideoEditorEffectBinding;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.ui.adapter.VideoEditorEffectAdapter;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.ColorfulProgress;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressController;
import com.tencent.ugc.TXVideoEditer;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

public class VideoEditorEffectFragment extends BaseBindingFragment<FragmentVideoEditorEffectBinding> {

    private VideoEditorEffectAdapter mAdapter;

    /**
     * Item view under the active press, used to detect the finger moving onto a different item.
     */
    private View mCurrentTouchedView;
    private boolean mIsTouched = false;

    /**
     * True only between a successful onActionDown and its matching onActionUp, so a stop is never
     * sent for an effect that was not started.
     */
    private boolean mStartMark = false;

    /**
     * Model of the item that started the running effect, kept so the effect can still be stopped
     * with the right id after the finger leaves that item.
     */
    private EffectOptModel mStartedModel;

    private VideoProgressController mVideoProgressController;

    private ColorfulProgress mColorfulProgress;

    private TXVideoEditer mTXVideoEditer;

    private VideoEditorEffectListener mVideoEditorEffectListener;

    public static VideoEditorEffectFragment newInstance() {
        Bundle args = new Bundle();
        VideoEditorEffectFragment fragment = new VideoEditorEffectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_editor_effect;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if no listener is found, because setup, touch handling and
        // reverting all call it.
        mVideoEditorEffectListener = getCallback(VideoEditorEffectListener.class);
        if (mVideoEditorEffectListener == null) {
            throw new RuntimeException("must implements VideoEditorEffectListener.");
        }
    }

    @Override
    protected void initVariablesAndViews() {
        mAdapter = VideoEditorEffectAdapter.create();
        mBinding.rvEffect.setAdapter(mAdapter);

        RecyclerViewDivider.linear()
            .asSpace()
            .dividerSize(ConvertUtils.dp2px(10))
            .hideLastDivider()
            .build()
            .addTo(mBinding.rvEffect);


        mVideoProgressController = mVideoEditorEffectListener.getVideoProgressControllerFromParent();
        mColorfulProgress = new ColorfulProgress(mActivity);
        // Sized to the thumbnail strip's displayed width and the progress bar height, so marks
        // line up with the timeline.
        mColorfulProgress.setWidthHeight(mVideoProgressController.mThumbnailPicListDisplayWidth, getResources().getDimension(R.dimen.video_progress_height));
        mVideoProgressController.addColorfulProgress(mColorfulProgress);

        // The editor comes from a shared wrapper instance, so effects added here act on the same
        // editor as the rest of the editing screen.
        mTXVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();

    }

    @Override
    protected void initData() {
        checkRevertBtnShow();
    }

    @Override
    protected void observeListeners() {
        mBinding.rvEffect.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Routes each event from the intercept hook by hit-testing its coordinates, so a
                // move over another item also reaches onItemTouch. Events outside any child are
                // not forwarded, and the call to super keeps normal list handling.
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    if (mAdapter != null) {
                        int position = rv.getChildAdapterPosition(childView);
                        if (mAdapter.isPositionInRange(position)) {
                            onItemTouch(childView, position, e);
                        }
                    }
                }

                return super.onInterceptTouchEvent(rv, e);
            }
        });
        mBinding.tvRevert.setOnClickListener(v -> deleteLastMark());

    }

    @Override
    protected void observeLiveData() {

    }

    private void onItemTouch(View targerView, int position, MotionEvent e) {
        EffectOptModel model = mAdapter.getItem(position);
        if (model == null) {
            return;
        }
        // If the finger slides onto a different item, the running effect is ended, using the model
        // of the item that started it, and the press is dropped.
        if (mCurrentTouchedView != null && mCurrentTouchedView != targerView) {
            onActionUp(mStartedModel);
            mCurrentTouchedView = null;
            return;
        }
        // A second ACTION_DOWN while a press is active is ignored, so one effect runs at a time.
        if (mIsTouched && e.getAction() == MotionEvent.ACTION_DOWN) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mCurrentTouchedView = targerView;
            mIsTouched = true;
            onActionDown(model);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            mCurrentTouchedView = null;
            mIsTouched = false;
            onActionUp(model);
        }
    }

    private void onActionDown(EffectOptModel model) {
        long startTime = mVideoProgressController.getCurrentTimeMs();
        // When the preview has already finished, nothing is started and mStartMark stays false, so
        // the matching release does nothing.
        if (mVideoEditorEffectListener.isParentPreviewFinish()) {
            mStartMark = false;
            return;
        }
        mStartMark = true;
        mStartedModel = model;
        mVideoEditorEffectListener.playVideoWithMotion();
        // Starts the effect at the time captured at the press. For example, pressing at 2300 ms
        // and releasing at 4100 ms gives an effect over that span.
        mTXVideoEditer.startEffect(model.id, startTime);
        mColorfulProgress.startMark(ContextCompat.getColor(mActivity, model.markColor));
    }

    private void onActionUp(EffectOptModel model) {
        if (!mStartMark) {
            return;
        }
        mStartMark = false;
        // Uses the model passed in. On a slide onto another item this is mStartedModel, not the
        // item now under the finger.
        mVideoEditorEffectListener.pauseParentPlay();
        mColorfulProgress.endMark();
        long endTime = mVideoProgressController.getCurrentTimeMs();
        mTXVideoEditer.stopEffect(model.id, endTime);
        checkRevertBtnShow();
    }

    private void deleteLastMark() {
        if (mColorfulProgress == null || mTXVideoEditer == null) {
            return;
        }
        // Returns null when there is no mark. In that case the preview does not move, but the
        // editor's last effect is still deleted.
        ColorfulProgress.MarkInfo markInfo = mColorfulProgress.deleteLastMark();
        if (markInfo != null) {
            mVideoProgressController.setCurrentTimeMs(markInfo.startTimeMs);
            mVideoEditorEffectListener.changePreviewAtTime(markInfo.startTimeMs);
        }
        mTXVideoEditer.deleteLastEffect();
        checkRevertBtnShow();
    }

    public void deleteAllMark() {
        if (mColorfulProgress == null || mTXVideoEditer == null) {
            return;
        }
        mColorfulProgress.deleteAllMark();
        // Redraws the strip at once so the cleared marks disappear.
        mColorfulProgress.invalidate();
        mVideoProgressController.setCurrentTimeMs(0);
        mVideoEditorEffectListener.changePreviewAtTime(0);
        mTXVideoEditer.deleteAllEffect();
        checkRevertBtnShow();
    }

    private void checkRevertBtnShow() {
        if (mColorfulProgress == null) {
            return;
        }
        // The revert button is shown only while at least one mark exists. This is rechecked after
        // every add or delete.
        if (mColorfulProgress.getMarkListSize() > 0) {
            mBinding.tvRevert.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRevert.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the host supplies: the shared progress controller, whether preview playback has
     * reached its end, and play, pause and seek for the preview.
     */
    public interface VideoEditorEffectListener {
        VideoProgressController getVideoProgressControllerFromParent();

        boolean isParentPreviewFinish();

        void playVideoWithMotion();

        void pauseParentPlay();

        void changePreviewAtTime(long timeMs);
    }
}
