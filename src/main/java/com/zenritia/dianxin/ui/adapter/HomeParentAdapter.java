/*
 * Drives a feed of rows, each holding a nested list of clips, through one shared player controller
 * and one shared player UI controller. play(position) marks a row as current in the state
 * controller and tells that row's holder to play. The holder reports back through onChildPlay,
 * onChildResume and onChildPause, where the clip's view type picks the playback mode and which
 * shared view (player view, visualizer, danmu layer) is moved into the clip's container. Player
 * events, lifecycle calls and danmu updates are all routed to whichever row the state controller
 * holds as current, and are ignored when no row is current or positions no longer match. If play
 * is called before the row's holder exists, the position is kept in mWaitPlayPosition and play is
 * retried when convert binds that row.
 */
package com.zenritia.dianxin.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.controller.IVideoPlayController;
import com.zenritia.dianxin.common.controller.VideoPlayerController;
import com.zenritia.dianxin.common.controller.VideoPlayerStateController;
import com.zenritia.dianxin.common.controller.VideoPlayerUiController;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.databinding.ItemHomeParentBinding;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.ui.adapter.base.DataBindingAdapter;

import java.util.List;

/**
 * Registers itself as the player event listener, child-play listener and child-click listener, so
 * every callback it sets on holders comes back into this one instance and its shared controllers.
 */
public class HomeParentAdapter extends DataBindingAdapter<FeedModel, ItemHomeParentBinding, HomeParentViewHolder> implements
        IVideoPlayController, ExoPlayerController.ExoPlayerEventListener, HomeChildAdapter.OnHomeChildPlayListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final String KEY_FOLLOW_STATE_CHANGED = "KEY_FOLLOW_STATE_CHANGED";

    /**
     * Child view types; onChildPlay, onChildResume, onChildPause, onAudioSessionId and
     * syncPlayStateWithChild switch on the child holder's getItemViewType, so these values must
     * equal what the child list reports.
     */
    public static final int ITEM_TYPE_NORMAL_VIDEO = 1;
    public static final int ITEM_TYPE_TEXT_VIDEO = 2;
    public static final int ITEM_TYPE_AUDIO_VIDEO = 3;
    public static final int ITEM_TYPE_LONG_IMG_VIDEO = 4;


    /**
     * Index of the clip inside the current row, written only by onChildPlay; -1 until a clip has
     * started, and not reset when play moves to another row.
     */
    private int mChildCurrentPlayPosition = -1;
    /**
     * Row asked for by play while its holder was not yet bound; -1 means no pending request.
     */
    private int mWaitPlayPosition = -1;

    private final VideoPlayerController mPlayerController;
    /**
     * Holds the current row position, the play status and the activity pause flag for the whole
     * list.
     */
    private final VideoPlayerStateController mPlayerStateController = new VideoPlayerStateController();
    private final VideoPlayerUiController mPlayerUiController;

    /**
     * Makes pause() call pauseByDoGuide on the holder instead of pause.
     */
    private boolean mIsDoingGuide;

    private OnRequestDanMuListener mOnRequestDanMuListener;
    private OnHomeItemChildClickListener mOnHomeItemChildClickListener;

    /**
     * Only one player exists for all rows; its underlying player is attached to the UI
     * controller's player view so that view shows whatever is playing, wherever it is later
     * re-parented.
     */
    public HomeParentAdapter(Context context) {
        super(R.layout.item_home_parent, null);
        mPlayerController = new VideoPlayerController(context, false, false);
        mPlayerController.setExoPlayerEventListener(this);
        mPlayerUiController = new VideoPlayerUiController(context);
        mPlayerUiController.setPlayerForPlayerView(mPlayerController.getVideoPlayerController().getPlayer());
    }

    @Override
    protected HomeParentViewHolder createBindingHolder(View itemView, ItemHomeParentBinding binding) {
        return new HomeParentViewHolder(itemView, binding);
    }

    @Override
    protected void convert(HomeParentViewHolder holder, ItemHomeParentBinding binding, FeedModel bean, int position) {
        // Compares list references, so setData runs only when the holder does not already hold
        // this exact list object, and rebinding the same row does not reset its clips.
        if (holder.getData() != bean.getTotalVideoList()) {
            holder.setData(bean.getTotalVideoList(), bean.userModel, true);
        }
        // Completes a deferred play once the waiting row is bound. The marker is cleared after the
        // call returns, so this retry happens once per request.
        if (mWaitPlayPosition != -1) {
            if (position == mWaitPlayPosition) {
                play(mWaitPlayPosition);
                mWaitPlayPosition = -1;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(HomeParentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // When the current row scrolls back into view, its holder gets the remembered clip index,
        // the child-play callback and the shared views again; other rows only get click listeners.
        if (holder.getAdapterPosition() == getCurrentPlayPosition()) {
            holder.setCurrentPlayPosition(mChildCurrentPlayPosition);
            holder.setOnHomeChildPlayListener(this);
            syncCurrentPlayItemState(holder, holder.getAdapterPosition());
        }
        holder.setOnItemChildClickListener(this);
        holder.setOnItemClickListener(getOnItemClickListener());
    }

    @Override
    public void onViewDetachedFromWindow(HomeParentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A detached holder keeps no callbacks, so a recycled off-screen row cannot drive the
        // shared player or report clicks.
        holder.setOnHomeChildPlayListener(null);
        holder.setOnItemChildClickListener(null);
        holder.setOnItemClickListener(null);
    }

    @Override
    public void onPlayerLoading() {
        // Every player callback targets the current row; a position out of range, such as -1
        // before anything has played, makes the callback a no-op.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder != null) {
            viewHolder.onPlayerLoading();
            // Both indicators are hidden while loading and shown again in onPlayerPlaying.
            viewHolder.getBinding().indicatorOneData.setVisibility(View.GONE);
            viewHolder.getBinding().indicatorHomeParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerPlaying() {
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        LogUtils.d("ExoPlayer onPlaying...");
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder != null) {
            viewHolder.onPlayerPlaying();

            FeedModel feedModel = getData().get(getCurrentPlayPosition());
            if (feedModel != null) {
                List<FeedChildModel> totalList = feedModel.getTotalVideoList();
                // One clip shows indicatorOneData, more than one shows indicatorHomeParent, and an
                // empty list shows neither.
                if (totalList.size() == 1) {
                    viewHolder.getBinding().indicatorOneData.setVisibility(View.VISIBLE);
                } else if (totalList.size() > 1) {
                    viewHolder.getBinding().indicatorHomeParent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPlayerIdle() {

    }

    @Override
    public void onPlayerPaused() {

    }

    @Override
    public void onPlayerStopped() {
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        LogUtils.d("HomeParentAdapter onPlayerStopped...");
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder != null) {
            // A stop event is passed to the current row's holder as onPlayerFinish.
            viewHolder.onPlayerFinish();
        }
    }

    @Override
    public void onAudioSessionId(int sessionId) {
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder == null) {
            return;
        }
        BindingViewHolder<ViewDataBinding> childHolder = viewHolder.getCurrentPlayViewHolder();
        if (childHolder == null) {
            return;
        }
        // The visualizer follows the clip type: a text clip listens to one audio session id, an
        // audio clip gets both ids from the player controller; other types attach no visualizer.
        int itemViewType = childHolder.getItemViewType();
        switch (itemViewType) {
            case ITEM_TYPE_TEXT_VIDEO: {
                mPlayerUiController.setMusicVisualizerSessionId(mPlayerController.getMPlayerAudioSessionId());
                break;
            }
            case ITEM_TYPE_AUDIO_VIDEO: {
                mPlayerUiController.setAudioVisualizerSessionId(mPlayerController.getMPlayerAudioSessionId(), mPlayerController.getAPlayerAudioSessionId());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    public int getCurrentPlayPosition() {
        return mPlayerStateController.getCurrentPlayPosition();
    }

    public int getChildCurrentPlayPosition() {
        return mChildCurrentPlayPosition;
    }

    /**
     * Only play writes the current position in this class.
     */
    private void setCurrentPlayPosition(int currentPlayPosition) {
        mPlayerStateController.setCurrentPlayPosition(currentPlayPosition);
    }

    @Override
    public void onActivityResume() {
        // The pause flag is read by play, which pauses straight after starting when it is set.
        mPlayerStateController.setActivityPause(false);
    }

    @Override
    public void onActivityPause() {
        mPlayerStateController.setActivityPause(true);
    }

    @Override
    public void resume() {
        // The status becomes resumed before the range check, so it changes even when no row is
        // current; danmu and the holder are only resumed for a valid row.
        mPlayerStateController.playStatusResume();
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        mPlayerUiController.resumeDanMu();
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder != null) {
            viewHolder.resume();
        }
    }

    @Override
    public void pause() {
        mPlayerStateController.playStatusPause();
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        mPlayerUiController.pauseDanMu();
        HomeParentViewHolder viewHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (viewHolder != null) {
            // While a guide is shown the holder uses its guide-specific pause path.
            if (mIsDoingGuide) {
                viewHolder.pauseByDoGuide();
            } else {
                viewHolder.pause();
            }
        }
    }

    @Override
    public void stop() {
        // Stops the shared player and visualizers without touching any holder; the current
        // position stays as it was.
        mPlayerStateController.playStatusStop();
        mPlayerController.stopPlayer();
        mPlayerUiController.stopAllVisualizer();
    }

    @Override
    public void destroy() {
        // Stops through stop() first, then releases the player, visualizers and danmu layer.
        mPlayerStateController.playStatusDestroy();
        stop();
        mPlayerController.release();
        mPlayerUiController.releaseAllVisualizer();
        mPlayerUiController.releaseDanMu();
    }

    @Override
    public void play(int position) {
        // Out-of-range positions are dropped without recording a pending request.
        if (!isPositionInRange(position)) {
            return;
        }
        HomeParentViewHolder viewHolder = getViewHolderByPosition(position);
        // The row has no bound holder yet, so the request waits for convert to bind that position.
        if (viewHolder == null) {
            mWaitPlayPosition = position;
            return;
        }
        mWaitPlayPosition = -1;
        FeedModel feedModel = getItem(position);
        if (feedModel == null) {
            return;
        }
        // Status and current position are set before the holder plays, because the holder's play
        // leads back into onChildPlay, whose danmu calls compare against this current position.
        mPlayerStateController.playStatusStart();
        setCurrentPlayPosition(position);
        // Set here as well because onViewAttachedToWindow only wires this listener for the row
        // that was current at attach time.
        viewHolder.setOnHomeChildPlayListener(this);
        // Loop mode is on only when the row has exactly one clip; with two or more clips it is
        // turned off.
        mPlayerController.toggleLoopPlayMode(feedModel.getTotalVideoList().size() == 1);
        viewHolder.play();
        // 若Activity已处于暂停状态，播放后立即再暂停
        if (mPlayerStateController.isActivityPause()) {
            pause();
        }
    }

    @Override
    public void onChildPlay(FeedChildModel childModel, BindingViewHolder<ViewDataBinding> childVH, int position) {
        int viewType = childVH.getItemViewType();
        mChildCurrentPlayPosition = position;
        if (childModel == null) {
            return;
        }

        if (childModel.videoInfo != null) {
            String vId = childModel.videoInfo.getVideoId();
            if (!TextUtils.isEmpty(vId)) {
                // Reports a play to the repository only when the clip has a non-empty video id.
                ApiRepository.getInstance().videoPlay(vId);
            }
        }

        FrameLayout danMuContainer = childVH.getView(R.id.fl_item_video_dan_mu_container);
        // Moves the shared danmu layer into this clip; onChildPlay passes true while the
        // re-parenting done in syncPlayStateWithChild passes false.
        mPlayerUiController.addDanMuToParent(danMuContainer, true);

        if (childModel.videoInfo != null) {
            // Comments already in the model are shown at once; otherwise the listener is asked to
            // fetch them, and the reply comes back through setNewDanMuList with the same
            // positions.
            if (childModel.videoInfo.getCommentList().size() > 0) {
                setNewDanMuList(getCurrentPlayPosition(), mChildCurrentPlayPosition, childModel.videoInfo.getCommentList(), childModel.videoInfo.getVideoId());
            } else {
                if (mOnRequestDanMuListener != null) {
                    mOnRequestDanMuListener.onRequestDanMu(getCurrentPlayPosition(), position, childModel.videoInfo.getVideoId());
                }
            }
        }


        LogUtils.d("HomeParentAdapter onChildPlay...position:" + position);
        switch (viewType) {
            case ITEM_TYPE_AUDIO_VIDEO: {
                if (childModel.videoInfo == null) {
                    mPlayerController.stopPlayer();
                } else {
                    FrameLayout barContainer = childVH.getView(R.id.fl_item_video_double_bar_container);
                    mPlayerUiController.addAudioVisualizerToParent(barContainer);

                    // musicVolume is a percentage: 35 gives 35 * 1.0f / 100 = 0.35f. A value of 0
                    // is treated as unset and falls back to 0.2f.
                    float remoteMusicVolume;
                    if (childModel.videoInfo.getMusicVolume() != 0) {
                        remoteMusicVolume = childModel.videoInfo.getMusicVolume() * 1.0f / 100;
                    } else {
                        remoteMusicVolume = 0.2f;
                    }
                    // An empty music uri is passed when the clip has no music.
                    mPlayerController.playAudioAndMusic(childModel.musicInfo == null ? "" : childModel.musicInfo.uri, remoteMusicVolume,
                            childModel.videoInfo.getVideoUri());
                }
                break;
            }
            case ITEM_TYPE_TEXT_VIDEO: {
                // Text clips play only their music track, with the wave visualizer moved into the
                // clip.
                if (childModel.musicInfo == null) {
                    mPlayerController.stopPlayer();
                } else {
                    FrameLayout musicContainer1 = childVH.getView(R.id.fl_item_video_wave_container);
                    mPlayerUiController.addMusicVisualizerToParent(musicContainer1);
                    mPlayerController.playSingleMisic(childModel.musicInfo.uri);
                }
                break;
            }
            case ITEM_TYPE_NORMAL_VIDEO: {
                FrameLayout normalContainer = childVH.getView(R.id.fl_item_video_exo_player_container);
                // The player view is moved into the clip before the null check, so it is
                // re-parented even when the player is then stopped.
                mPlayerUiController.addPlayerViewToParent(normalContainer);
                if (childModel.videoInfo == null) {
                    mPlayerController.stopPlayer();
                } else {
                    String paddingImg = childModel.videoInfo.getPaddingImg();
                    // The background is shown only when a padding image url is present.
                    mPlayerUiController.togglePlayerViewBackgroundVisibility(!TextUtils.isEmpty(paddingImg));
                    mPlayerUiController.setPlayerViewBackgroundUrl(paddingImg);
                    // Video and music play together only for a clip marked first that also has
                    // music; every other video plays alone.
                    if (childModel.videoInfo.isFirst() && childModel.musicInfo != null) {
                        mPlayerController.playVideoAndMusic(childModel.videoInfo.getVideoUri(), childModel.musicInfo.uri);
                    } else {
                        mPlayerController.playSingleVideo(childModel.videoInfo.getVideoUri());
                    }
                }
                break;
            }
            case ITEM_TYPE_LONG_IMG_VIDEO: {
                // Long image clips play only music and attach no visualizer.
                if (childModel.musicInfo == null) {
                    mPlayerController.stopPlayer();
                } else {
                    mPlayerController.playSingleMisic(childModel.musicInfo.uri);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onChildResume(FeedChildModel childModel, BindingViewHolder<ViewDataBinding> childVH, int position) {
        int viewType = childVH.getItemViewType();
        switch (viewType) {
            case ITEM_TYPE_TEXT_VIDEO: {
                mPlayerUiController.restartMusicVisualizer();
                mPlayerController.resumeMusicPlayer();
                break;
            }
            case ITEM_TYPE_AUDIO_VIDEO: {
                mPlayerUiController.restartAudioVisualizer();
                mPlayerController.resumeAudioPlayer();
                break;
            }
            case ITEM_TYPE_NORMAL_VIDEO: {
                if (childModel.videoInfo != null) {
                    if (childModel.videoInfo.isFirst()) {
                        mPlayerController.resumeVideoAndMusicPlayer();
                    } else {
                        mPlayerController.resumeVideoPlayer();
                    }
                }
                break;
            }
            case ITEM_TYPE_LONG_IMG_VIDEO: {
                mPlayerController.resumeMusicPlayer();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onChildPause(FeedChildModel childModel, BindingViewHolder<ViewDataBinding> childVH, int position) {
        int viewType = childVH.getItemViewType();
        switch (viewType) {
            case ITEM_TYPE_TEXT_VIDEO: {
                mPlayerUiController.stopAllVisualizer();
                mPlayerController.pausePlayer();
                break;
            }
            case ITEM_TYPE_AUDIO_VIDEO: {
                mPlayerUiController.stopAllVisualizer();
                mPlayerController.pausePlayer();
                break;
            }
            case ITEM_TYPE_LONG_IMG_VIDEO: {
                mPlayerController.pausePlayer();
                break;
            }
            case ITEM_TYPE_NORMAL_VIDEO: {
                mPlayerController.pausePlayer();
                break;
            }
        }
    }

    @Override
    public void onSyncPlayStateWithResume(FeedChildModel childModel, BindingViewHolder<ViewDataBinding> childVH, int position) {
        syncPlayStateWithChild(childVH, position);
    }

    @Override
    public void onSyncPlayStateWithPause(FeedChildModel childModel, BindingViewHolder<ViewDataBinding> childVH, int position) {
        syncPlayStateWithChild(childVH, position);
    }

    /**
     * Moves the shared views into a rebound clip without starting or stopping playback, so a
     * recycled holder shows the running player again; long image clips have no container to move.
     */
    private void syncPlayStateWithChild(BindingViewHolder<ViewDataBinding> childVH, int position) {
        int viewType = childVH.getItemViewType();

        FrameLayout danMuContainer = childVH.getView(R.id.fl_item_video_dan_mu_container);
        mPlayerUiController.addDanMuToParent(danMuContainer, false);

        LogUtils.d("HomeParentAdapter syncPlayStateWithChild...position:" + position);
        switch (viewType) {
            case ITEM_TYPE_NORMAL_VIDEO: {
                FrameLayout exoPlayerContainer = childVH.getView(R.id.fl_item_video_exo_player_container);
                mPlayerUiController.addPlayerViewToParent(exoPlayerContainer);
                break;
            }
            case ITEM_TYPE_AUDIO_VIDEO: {
                FrameLayout barContainer = childVH.getView(R.id.fl_item_video_double_bar_container);
                mPlayerUiController.addAudioVisualizerToParent(barContainer);
                break;
            }
            case ITEM_TYPE_TEXT_VIDEO: {
                FrameLayout musicContainer = childVH.getView(R.id.fl_item_video_wave_container);
                mPlayerUiController.addMusicVisualizerToParent(musicContainer);
                break;
            }
        }
    }

    /**
     * Runs only when a current row exists, the given position is valid and it is the current row.
     * A playing status maps to syncPlayStateWithResume, paused to syncPlayStateWithPause, and any
     * other status does nothing.
     */
    private void syncCurrentPlayItemState(HomeParentViewHolder viewHolder, int position) {
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        if (!isPositionInRange(position)) {
            return;
        }
        if (mPlayerStateController.isNotCurrentPlayPosition(position)) {
            return;
        }
        LogUtils.d("HomeParentAdapter syncCurrentPlayItemState...currentPosition:" + position + ",currentStatus:" + mPlayerStateController.getCurrentStatus());
        if (mPlayerStateController.isCurrentPositionPlaying()) {
            viewHolder.syncPlayStateWithResume();
        } else if (mPlayerStateController.isCurrentPositionPause()) {
            viewHolder.syncPlayStateWithPause();
        }
    }

    /**
     * Toggles between playing and paused; in any other status a tap does nothing.
     */
    public void clickToResumeOrPause() {
        if (mPlayerStateController.isCurrentPositionPlaying()) {
            pause();
        } else if (mPlayerStateController.isCurrentPositionPause()) {
            resume();
        }
    }

    /**
     * Applies the list only if some row is current, it is parentPosition and the clip index
     * matches, so a late reply is dropped: a request for row 3, clip 1 is ignored once play has
     * moved to row 4 or clip 2.
     */
    public void setNewDanMuList(int parentPosition, int childPosition, List<CommentModel> danMuList, String vId) {
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition) &&
                mChildCurrentPlayPosition == childPosition) {
            mPlayerUiController.setNewDanMuList(danMuList, vId);
        }
    }

    /**
     * Checks only the row, not the clip index.
     */
    public void addDanMu(int parentPosition, String name, String content, String avatar) {
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition)) {
            mPlayerUiController.addDanMu(name, content, avatar);
        }
    }

    /**
     * Same guard as setNewDanMuList: the row and the clip index must both match the current
     * playback.
     */
    public void addDanMu(int parentPosition, int childPosition, CommentModel model, String vId) {
        LogUtils.d("HomeParentAdapter addDanMu position=" + parentPosition + ",currentPlayPosition=" + getCurrentPlayPosition());
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition) &&
                mChildCurrentPlayPosition == childPosition) {
            mPlayerUiController.addDanMu(model, vId);
        }

    }

    /**
     * Removal checks only the row, not the clip index.
     */
    public void removeDanMu(int parentPosition, CommentModel model, String vId) {
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition)) {
            mPlayerUiController.removeDanMu(model, vId);
        }
    }

    public void removeDanMu(int parentPosition, String danMuId, String vId) {
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition)) {
            mPlayerUiController.removeDanMu(danMuId, vId);
        }
    }

    /**
     * index is passed through to the UI controller without any range check here.
     */
    public void removeDanMuAt(int parentPosition, int index) {
        if (mPlayerStateController.isNotCurrentPlayNoPosition() &&
                mPlayerStateController.isCurrentPlayPosition(parentPosition)) {
            mPlayerUiController.removeDanMuAt(index);
        }
    }

    /**
     * Resets the danmu layer with no position check.
     */
    public void resetDanMu() {
        mPlayerUiController.resetDanMu();
    }

    public void setOnDanMuTouchListener(OnDanMuTouchCallBackListener onDanMuTouchListener) {
        mPlayerUiController.setOnDanMuTouchListener(onDanMuTouchListener);
    }

    public void addSuperContent(FallingView fallingView, String content) {
        mPlayerUiController.addSuperContent(fallingView, content);
    }

    public void clearSuperContent() {
        mPlayerUiController.clearSuperContent();
    }

    /**
     * The flag is set before pause or resume so pause picks the guide path; ending the guide
     * always calls resume, even if playback was paused before the guide started.
     */
    public void setDoingGuide(boolean doingGuide) {
        mIsDoingGuide = doingGuide;
        if (doingGuide) {
            pause();
        } else {
            resume();
        }
    }

    public void setOnRequestDanMuListener(OnRequestDanMuListener onRequestDanMuListener) {
        mOnRequestDanMuListener = onRequestDanMuListener;
    }

    public void setOnHomeItemChildClickListener(OnHomeItemChildClickListener onHomeItemChildClickListener) {
        mOnHomeItemChildClickListener = onHomeItemChildClickListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int innerPosition) {
        LogUtils.d("HomeParentAdapter position:" + innerPosition);
        if (mOnHomeItemChildClickListener != null) {
            mOnHomeItemChildClickListener.onItemChildClick(view, getCurrentPlayPosition(), innerPosition);
        }
    }

    /**
     * Receives the clicked view, the current play row and the clip index.
     */
    public interface OnHomeItemChildClickListener {
        void onItemChildClick(View view, int parentPosition, int position);
    }

    public interface OnRequestDanMuListener {
        /**
         * Called from onChildPlay when a clip has no comments; the same row and clip positions are
         * meant for setNewDanMuList, which drops the list if playback has moved on.
         */
        void onRequestDanMu(int parentPosition, int childPosition, String vId);
    }
}
