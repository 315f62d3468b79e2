/*
 * Runs a scrolling-comment overlay for a video by building a DanMuParentView that holds a
 * full-size DanMuView, then feeding comments to it through DanMuHelper. The controller keeps its
 * own copy of the current video's comments in mCurrentDanMuList. When the view reports through
 * onComplete that a run is done, that whole list is handed to the helper again, so a finished run
 * is refilled with the same comments. A state flag records whether the overlay was last resumed or
 * paused, so that setNewDanMuList only restarts playback if the caller had not paused it.
 */
package com.zenritia.dianxin.common.videoui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.common.widget.danmuku.DanMuParentView;
import com.zenritia.dianxin.common.widget.danmuku.DanMuView;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuCompleteListener;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.util.DanMuHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕 视图
 */
public class DanMuViewController implements IDynamicViewController, OnDanMuCompleteListener {

    /**
     * Recorded by pause; setNewDanMuList then leaves the view asleep.
     */
    private static final int STATE_PAUSE = 0;

    /**
     * Recorded by resume and set in the constructor; setNewDanMuList then wakes the view.
     */
    private static final int STATE_RESUME = 1;

    // 单行高度固定
    private static final float DEFAULT_LINE_HEIGHT = 40F;

    /**
     * Together with the 40dp line height this sets the overlay height: 3 lines give 120dp.
     */
    private static final int DEFAULT_LINE_COUNT = 3;

    private final DanMuParentView mDanMuParentView;

    private final DanMuView mDanMuView;

    private DanMuHelper mDanMuHelper;

    private int mCurrentState;

    /**
     * Comments that onComplete replays. The removeDanMu methods only change this list, so they
     * stop future replays but do not take a comment already shown off the view.
     */
    private List<CommentModel> mCurrentDanMuList = new ArrayList<>(1);

    /**
     * Video that the list belongs to; each non-empty add call updates it, and removeDanMu ignores
     * requests carrying any other id.
     */
    private String mCurrentVideoId = "";

    private int mLineCount = DEFAULT_LINE_COUNT;

    /**
     * The state starts as resumed, so the first setNewDanMuList starts playback without a separate
     * resume call.
     */
    public DanMuViewController(Context context) {
        mDanMuParentView = new DanMuParentView(context);
        mDanMuView = new DanMuView(context);
        mDanMuHelper = new DanMuHelper(context);
        addToDanMuParent();
        mDanMuView.setDanMuCompleteListener(this);
        mDanMuView.prepare();
        mCurrentState = STATE_RESUME;
    }

    private void addToDanMuParent() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mDanMuParentView.addView(mDanMuView, layoutParams);
    }

    @Override
    public void removeFromParent() {
        DynamicViewUtils.removeFromParent(mDanMuParentView);
    }

    @Override
    public void addToParent(FrameLayout frameLayout) {
        // Height is 40dp times the line count, so the default 3 gives 120dp before conversion to
        // pixels. A setLineCount call only takes effect at the next attach.
        float dp = DEFAULT_LINE_HEIGHT * mLineCount;
        DynamicViewUtils.addToParentMatchWidth(frameLayout, mDanMuParentView, ConvertUtils.dp2px(dp));
        // The view is put to sleep on every attach, and it moves again only through resume, either
        // called directly or from setNewDanMuList while resumed.
        mDanMuView.forceSleep();
    }

    /**
     * Clears both the view and the replay list first, so no comment from the previous video
     * survives. If the controller is paused, the new comments are queued but stay asleep until
     * resume.
     */
    public void setNewDanMuList(List<CommentModel> danMuList, String videoId) {
        clearAllDanMu();
        mCurrentDanMuList.clear();
        addDanMuList(danMuList, videoId);
        if (mCurrentState == STATE_RESUME) {
            resume();
        }
    }

    public void addDanMuList(List<CommentModel> danMuList, String videoId) {
        // A null or empty list returns before the video id is touched, so the id keeps its
        // previous value.
        if (CollectionUtils.isEmpty(danMuList)) {
            return;
        }
        this.mCurrentVideoId = videoId;
        mCurrentDanMuList.addAll(danMuList);
        mDanMuHelper.addDanMu(mDanMuView, danMuList, videoId);
    }

    public void addDanMu(String commentId, String videoId, String content) {
        addDanMu(CommentModel.create(commentId, content), videoId);
    }

    /**
     * A null model is ignored. Otherwise the comment is also appended to the replay list, so it
     * comes back on each onComplete.
     */
    public void addDanMu(CommentModel commentModel, String videoId) {
        if (commentModel == null) {
            return;
        }
        mCurrentDanMuList.add(commentModel);
        this.mCurrentVideoId = videoId;
        mDanMuHelper.addDanMu(mDanMuView, commentModel, mCurrentVideoId);
    }

    public void removeDanMu(CommentModel commentModel, String videoId) {
        // The id is compared with equals, so a null or different videoId leaves the list
        // untouched.
        if (mCurrentVideoId != null && mCurrentVideoId.equals(videoId)) {
            mCurrentDanMuList.remove(commentModel);
        }
    }

    public void removeDanMu(String commentId, String videoId) {
        if (mCurrentVideoId != null && mCurrentVideoId.equals(videoId)) {
            // Only the first comment with a matching id is removed; later duplicates stay in the
            // replay list.
            int index = -1;
            for (int i = 0; i < mCurrentDanMuList.size(); i++) {
                CommentModel commentModel = mCurrentDanMuList.get(i);
                if (commentModel.commentId.equals(commentId)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                mCurrentDanMuList.remove(index);
            }
        }
    }

    /**
     * Applies no video-id check, and an index outside the list throws IndexOutOfBoundsException.
     */
    public void removeDanMuAt(int index) {
        mCurrentDanMuList.remove(index);
    }

    /**
     * Undoes both reset and hideAllDanMu by making the view visible, unhiding its items and waking
     * it.
     */
    public void resume() {
        mCurrentState = STATE_RESUME;
        mDanMuView.setVisibility(View.VISIBLE);
        mDanMuView.hideAllDanMuView(false);
        mDanMuView.forceWake();
    }

    public void pause() {
        mCurrentState = STATE_PAUSE;
        mDanMuView.forceSleep();
    }

    public void clearAllDanMu() {
        mDanMuView.clearAllDanMu();
    }

    public void hideAllDanMu() {
        mDanMuView.hideAllDanMuView(true);
    }

    /**
     * Hides the view and empties both the view and the replay list, so onComplete has nothing to
     * re-add. The pause/resume state is left as it was.
     */
    public void reset() {
        mDanMuView.setVisibility(View.INVISIBLE);
        clearAllDanMu();
        hideAllDanMu();
        mCurrentDanMuList.clear();
    }

    public void release() {
        mDanMuView.release();
        mDanMuHelper.release();
    }

    @Override
    public void onComplete() {
        if (CollectionUtils.isEmpty(mCurrentDanMuList)) {
            return;
        }
        mDanMuHelper.addDanMu(mDanMuView, mCurrentDanMuList, mCurrentVideoId);
    }

    public void setOnDanMuTouchListener(OnDanMuTouchCallBackListener listener) {
        if (mDanMuHelper != null) {
            mDanMuHelper.setOnDanMuTouchCallBackListener(listener);
        }
    }

    /**
     * Only stored here; the new height is applied at the next addToParent.
     */
    public void setLineCount(int lineCount) {
        this.mLineCount = lineCount;
    }
}
