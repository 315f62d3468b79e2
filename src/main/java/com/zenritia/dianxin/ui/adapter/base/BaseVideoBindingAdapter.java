/*
 * A list adapter base that runs one shared player across four kinds of rows and sends player and
 * lifecycle events to the row that is currently playing. Subclasses supply a layout for each kind
 * and implement the loading, playing, error, play, pause, resume and reset hooks. This class picks
 * which hook runs by looking up the view type, item and bound holder at the current play position.
 * VideoPlayerController does the playback, VideoPlayerUiController owns the views that move
 * between rows (player view, visualizers, dan mu layer), and VideoPlayerStateController holds the
 * status, the current position and an activity-paused flag that every method shares.
 * play(position) sets the current position that event callbacks, pause, resume and the dan mu
 * methods then act on.
 */
package com.zenritia.dianxin.ui.adapter.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.controller.IVideoPlayController;
import com.zenritia.dianxin.common.controller.VideoPlayerController;
import com.zenritia.dianxin.common.controller.VideoPlayerStateController;
import com.zenritia.dianxin.common.controller.VideoPlayerUiController;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.util.SimpleDraweeViewUtils;

import java.util.List;

/**
 * Generic over the row model T, whose concrete type is only inspected in videoPlay, and only for
 * FeedModel and DailyModel. Implementing the player event listener lets the player report loading,
 * playing, error and audio sessions back here. IVideoPlayController lets callers drive play,
 * pause, resume, stop and destroy.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseVideoBindingAdapter<T>
        extends BaseMultiBindingAdapter<T>
        implements ExoPlayerController.ExoPlayerEventListener, IVideoPlayController {
    //正常视频视频
    public static final int ITEM_TYPE_NORMAL_VIDEO = 1;
    //文本视频
    public static final int ITEM_TYPE_TEXT_VIDEO = 2;
    //声音视频
    public static final int ITEM_TYPE_AUDIO_VIDEO = 3;
    //长图视频
    public static final int ITEM_TYPE_LONG_IMAGE = 4;
    /**
     * The single playback engine shared by every row. This adapter is registered as its event
     * listener, so all of its events arrive in the onPlayer and onAudioSessionId methods below.
     */
    private final VideoPlayerController mVideoPlayerController;
    /**
     * Owns the views that are moved into whichever row is playing: the player view bound to the
     * engine's player, the music and audio visualizers, and the dan mu layer.
     */
    private final VideoPlayerUiController mPlayerUiController;
    /**
     * Shared play state: the status code, the current play position and whether the activity is
     * paused. Dispatch methods read the position from here instead of taking it as an argument.
     */
    private final VideoPlayerStateController mPlayerStateController;
    //是否使用弹幕布局
    private boolean mIsUseDanMu;

    /**
     * Convenience constructor that turns dan mu handling on.
     */
    public BaseVideoBindingAdapter(Context context, boolean isPlaySound) {
        this(context, isPlaySound, true);
    }

    public BaseVideoBindingAdapter(Context context, boolean isPlaySound, boolean isUseDanMu) {
        // No single layout and no initial data are given; layouts are added per view type in
        // registerItemType.
        super(0, null);
        mVideoPlayerController = new VideoPlayerController(context, true, isPlaySound);
        // Registering here routes every event from this playback controller through the adapter's
        // dispatch methods.
        mVideoPlayerController.setExoPlayerEventListener(this);
        mPlayerUiController = new VideoPlayerUiController(context);
        // The UI controller's player view is bound to the same player the playback controller
        // drives, so attaching that one view to a row shows whatever is playing.
        mPlayerUiController.setPlayerForPlayerView(mVideoPlayerController.getVideoPlayerController().getPlayer());
        mPlayerStateController = new VideoPlayerStateController();
        mIsUseDanMu = isUseDanMu;
    }

    /**
     * The four constants serve both as view type ids and as the keys of every switch in this
     * class. An item whose view type is none of them gets no hook from any dispatch here.
     */
    @Override
    protected void registerItemType() {
        addItemType(ITEM_TYPE_NORMAL_VIDEO, getNormalVideoItemLayoutId());
        addItemType(ITEM_TYPE_TEXT_VIDEO, getTextVideoItemLayoutId());
        addItemType(ITEM_TYPE_AUDIO_VIDEO, getAudioVideoItemLayoutId());
        addItemType(ITEM_TYPE_LONG_IMAGE, getLongImageVideoITemLayoutId());
    }

    /**
     * 获取正常视频列表Item布局ID
     *
     * @return 列表布局Id
     */
    protected abstract int getNormalVideoItemLayoutId();

    /**
     * 获取文本列表Item布局ID
     *
     * @return 列表布局Id
     */
    protected abstract int getTextVideoItemLayoutId();

    /**
     * 获取声音视频列表Item布局ID
     *
     * @return 列表布局Id
     */
    protected abstract int getAudioVideoItemLayoutId();

    /**
     * 获取长图列表Item布局ID
     *
     * @return 列表布局Id
     */
    protected abstract int getLongImageVideoITemLayoutId();

    /**
     * 当长图视频类型的Item被派发回收
     * 通知ViewHolder进行回收
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNotifyLongImageVideoReset(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当声音视频类型的Item被派发回收
     * 通知ViewHolder进行回收
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNotifyAudioVideoReset(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当文本视频类型的Item被派发回收
     * 通知ViewHolder进行回收
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNotifyTextVideoReset(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当正常视频类型的Item被派发回收
     * 通知ViewHolder进行回收
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNotifyNormalVideoReset(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder<ViewDataBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        // When a row leaves the window, its four containers are emptied so that shared views
        // attached to it are not kept inside a holder that may be rebound to another item. play or
        // syncCurrentPlayItemState can attach them again.
        final View mDanMuLayout = holder.getView(R.id.fl_item_video_dan_mu_container);
        final View mPlayerViewLayout = holder.getView(R.id.fl_item_video_exo_player_container);
        final View mTextPlayerViewLayout = holder.getView(R.id.fl_item_video_wave_container);
        final View mAudioPlayerViewLayout = holder.getView(R.id.fl_item_video_double_bar_container);
        // A layout need not contain every container: a null lookup is skipped, and a non-null one
        // must be a FrameLayout or the cast fails.
        if (mDanMuLayout != null) {
            ((FrameLayout) mDanMuLayout).removeAllViews();
        }
        if (mPlayerViewLayout != null) {
            ((FrameLayout) mPlayerViewLayout).removeAllViews();
        }
        if (mTextPlayerViewLayout != null) {
            ((FrameLayout) mTextPlayerViewLayout).removeAllViews();
        }
        if (mAudioPlayerViewLayout != null) {
            ((FrameLayout) mAudioPlayerViewLayout).removeAllViews();
        }
    }

    /**
     * 获取当前的播放状态
     *
     * @return 播放状态
     */
    public int getCurrentStatus() {
        // These getters delegate to the state controller; the position is the one last set by play
        // or setCurrentPlayPosition.
        return mPlayerStateController.getCurrentStatus();
    }

    /**
     * 获取当前播放的位置
     *
     * @return 正在播放的位置
     */
    public int getCurrentPlayPosition() {
        return mPlayerStateController.getCurrentPlayPosition();
    }

    /**
     * 设置当前的播放位置
     *
     * @param position 设置位置
     */
    public void setCurrentPlayPosition(int position) {
        // Setting the position here moves no views and resets no old row; play(position) does
        // both.
        mPlayerStateController.setCurrentPlayPosition(position);
    }

    /**
     * 是否是正在播放
     *
     * @return true 正在播放 -- false 不是正在播放
     */
    public boolean isCurrentPositionPlaying() {
        return mPlayerStateController.isCurrentPositionPlaying();
    }

    /**
     * 是否是正在暂停
     *
     * @return true 正在暂停 -- false 没有暂停
     */
    public boolean isCurrentPositionPause() {
        return mPlayerStateController.isCurrentPositionPause();
    }

    @Override
    public void onPlayerLoading() {
        // Player events can arrive after the list has changed, so an out-of-range current position
        // drops the event.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        final int currentViewType = getItemViewType(getCurrentPlayPosition());
        final T currentItem = getItem(getCurrentPlayPosition());
        // If no holder comes back for the position, or the item is null, no hook runs and the
        // event is lost for that row.
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (currentHolder != null && currentItem != null) {
            // For example, if the current position is 4 and row 4 is ITEM_TYPE_AUDIO_VIDEO, only
            // onAudioPlayerLoading runs, and only for row 4; other rows are never told.
            switch (currentViewType) {
                case ITEM_TYPE_NORMAL_VIDEO:
                    onNormalPlayerLoading(currentHolder, currentItem);
                    break;
                case ITEM_TYPE_TEXT_VIDEO:
                    onTextPlayerLoading(currentHolder, currentItem);
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    onAudioPlayerLoading(currentHolder, currentItem);
                    break;
                case ITEM_TYPE_LONG_IMAGE:
                    onLongImagePlayerLoading(currentHolder, currentItem);
                    break;
            }
        }
    }

    /**
     * 当正常视频加载中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNormalPlayerLoading(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当正常视频播放中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onNormalPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当纯文本图片视频加载中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onTextPlayerLoading(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当纯文本图片视频播放中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onTextPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当声音视频加载中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onAudioPlayerLoading(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当声音视频播放中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onAudioPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当长图视频加载中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onLongImagePlayerLoading(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    /**
     * 当长图视频播放中
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     */
    protected abstract void onLongImagePlayerPlaying(BindingViewHolder<ViewDataBinding> holder, T currentModel);

    @Override
    public void onPlayerPlaying() {
        // Uses the same guards and lookup as onPlayerLoading, but dispatches to the Playing hook
        // of the current row's kind.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        final int currentViewType = getItemViewType(getCurrentPlayPosition());
        final T currentItem = getItem(getCurrentPlayPosition());
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (currentHolder != null && currentItem != null) {
            switch (currentViewType) {
                case ITEM_TYPE_NORMAL_VIDEO:
                    onNormalPlayerPlaying(currentHolder, currentItem);

                    break;
                case ITEM_TYPE_TEXT_VIDEO:
                    onTextPlayerPlaying(currentHolder, currentItem);
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    onAudioPlayerPlaying(currentHolder, currentItem);
                    break;
                case ITEM_TYPE_LONG_IMAGE:
                    onLongImagePlayerPlaying(currentHolder, currentItem);
                    break;
            }
        }
    }

    /**
     * 当正常视频播放错误
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     * @param error        异常错误信息
     */
    protected abstract void onNormalPlayerError(BindingViewHolder<ViewDataBinding> holder, T currentModel, ExoPlaybackException error);

    /**
     * 当纯文本图片视频播放错误
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     * @param error        异常错误信息
     */
    protected abstract void onTextPlayerError(BindingViewHolder<ViewDataBinding> holder, T currentModel, ExoPlaybackException error);

    /**
     * 当声音视频播放错误
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     * @param error        异常错误信息
     */
    protected abstract void onAudioPlayerError(BindingViewHolder<ViewDataBinding> holder, T currentModel, ExoPlaybackException error);

    /**
     * 当长图视频播放错误
     *
     * @param holder       ViewHolder
     * @param currentModel 当前model
     * @param error        异常错误信息
     */
    protected abstract void onLongImagePlayerError(BindingViewHolder<ViewDataBinding> holder, T currentModel, ExoPlaybackException error);

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error is passed through unchanged. This method does not stop playback or change the
        // status; it only forwards the error to the row's hook.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        final int currentViewType = getItemViewType(getCurrentPlayPosition());
        final T currentItem = getItem(getCurrentPlayPosition());
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (currentHolder != null && currentItem != null) {
            switch (currentViewType) {
                case ITEM_TYPE_NORMAL_VIDEO:
                    onNormalPlayerError(currentHolder, currentItem, error);
                    break;
                case ITEM_TYPE_TEXT_VIDEO:
                    onTextPlayerError(currentHolder, currentItem, error);
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    onAudioPlayerError(currentHolder, currentItem, error);
                    break;
                case ITEM_TYPE_LONG_IMAGE:
                    onLongImagePlayerError(currentHolder, currentItem, error);
                    break;
            }
        }
    }

    @Override
    public void onAudioSessionId(int id) {
        // The id argument is not read; both session ids come from the playback controller instead.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        final int currentViewType = getItemViewType(getCurrentPlayPosition());
        final T currentItem = getItem(getCurrentPlayPosition());
        final BindingViewHolder currentHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (currentHolder != null && currentItem != null) {
            // Only text rows (one music visualizer) and audio rows (an audio visualizer fed the M
            // and A player session ids) use a session. Normal video and long image rows ignore
            // this event.
            switch (currentViewType) {
                case ITEM_TYPE_TEXT_VIDEO:
                    mPlayerUiController.setMusicVisualizerSessionId(mVideoPlayerController.getMPlayerAudioSessionId());
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    mPlayerUiController.setAudioVisualizerSessionId(mVideoPlayerController.getMPlayerAudioSessionId()
                            , mVideoPlayerController.getAPlayerAudioSessionId());
                    break;
            }
        }
    }

    /**
     * Stopped and paused events from the player trigger no row hook.
     */
    @Override
    public void onPlayerStopped() {

    }

    @Override
    public void onPlayerPaused() {

    }

    /**
     * 当Activity重新唤醒
     */
    @Override
    public void onActivityResume() {
        // Only the flag is cleared; playback does not restart until a later resume() call.
        mPlayerStateController.setActivityPause(false);
    }

    /**
     * 当Activity暂停时
     */
    @Override
    public void onActivityPause() {
        // Only the flag is set. It turns resume() into a no-op and makes play() pause straight
        // after starting.
        mPlayerStateController.setActivityPause(true);
    }

    /**
     * 重新播放当前播放的视频
     */
    @Override
    public void resume() {
        // While the activity is paused, resume changes nothing at all: status, dan mu and row UI
        // stay as they are.
        if (mPlayerStateController.isActivityPause()) {
            return;
        }
        mPlayerStateController.playStatusResume();
        //播放弹幕
        if (mIsUseDanMu) {
            mPlayerUiController.resumeDanMu();
        }
        // Status 2 selects the resume branch of changeCtlStateAndCallbackByStatus.
        changeCtlStateAndCallbackByStatus(2);
    }

    @Override
    public void pause() {
        // Pause is not gated by the activity flag, which is why play() can call it while the
        // activity is paused. The order is status first, then dan mu, then status 3, which pauses
        // the player and tells the row.
        mPlayerStateController.playStatusPause();
        //暂停弹幕
        if (mIsUseDanMu) {
            mPlayerUiController.pauseDanMu();
        }
        changeCtlStateAndCallbackByStatus(3);
    }

    @Override
    public void stop() {
        // Stop updates the status and halts the player and all visualizers, but calls no row hook
        // and leaves the current position unchanged.
        mPlayerStateController.playStatusStop();
        mVideoPlayerController.stopPlayer();
        mPlayerUiController.stopAllVisualizer();
    }


    /**
     * 跟据播放状态改变控制器的状态并执行相应的播放暂停方法
     *
     * @param status 播放状态（2 恢复，3 暂停）
     */
    private void changeCtlStateAndCallbackByStatus(int status) {
        // Status 2 resumes and 3 pauses; any other value passes the guards and changes nothing.
        if (!isPositionInRange(getCurrentPlayPosition())) {
            return;
        }
        final int currentViewType = getItemViewType(getCurrentPlayPosition());
        final T currentItem = getItem(getCurrentPlayPosition());
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(getCurrentPlayPosition());
        if (currentHolder != null && currentItem != null) {
            // On resume, audio and text rows restart only their own visualizer, and no player
            // method is called here. On pause, all visualizers stop before the player pauses.
            // Normal and long image rows have no visualizer, so pausing them only pauses the
            // player. Every hook gets false because this is a direct state change, not a resync of
            // a rebound row.
            if (currentViewType == ITEM_TYPE_AUDIO_VIDEO) {
                if (status == 2) {
                    mPlayerUiController.restartAudioVisualizer();
                    onResumeWithAudio(currentHolder, currentItem, false);
                } else if (status == 3) {
                    mPlayerUiController.stopAllVisualizer();
                    mVideoPlayerController.pausePlayer();
                    onPauseWithAudio(currentHolder, currentItem, false);
                }
            } else if (currentViewType == ITEM_TYPE_TEXT_VIDEO) {
                if (status == 2) {
                    mPlayerUiController.restartMusicVisualizer();
                    onResumeWithText(currentHolder, currentItem, false);
                } else if (status == 3) {
                    mPlayerUiController.stopAllVisualizer();
                    mVideoPlayerController.pausePlayer();
                    onPauseWithText(currentHolder, currentItem, false);
                }
            } else if (currentViewType == ITEM_TYPE_NORMAL_VIDEO) {
                if (status == 2) {
                    onResumeWithVideo(currentHolder, currentItem, false);
                } else if (status == 3) {
                    mVideoPlayerController.pausePlayer();
                    onPauseWithVideo(currentHolder, currentItem, false);
                }
            } else if (currentViewType == ITEM_TYPE_LONG_IMAGE) {
                if (status == 2) {
                    onResumeWithLongImage(currentHolder, currentItem, false);
                } else if (status == 3) {
                    mVideoPlayerController.pausePlayer();
                    onPauseWithLongImage(currentHolder, currentItem, false);
                }
            }
        }
    }

    /**
     * Thin wrappers that let subclasses resume the audio, music or video player through the shared
     * controller.
     */
    protected void startAudioPlayer() {
        mVideoPlayerController.resumeAudioPlayer();
    }

    protected void startMusicPlayer() {
        mVideoPlayerController.resumeMusicPlayer();
    }

    protected void startVideoPlayer() {
        mVideoPlayerController.resumeVideoPlayer();
    }

    /**
     * 移除列表中的条目
     *
     * @param position 位置
     */
    public void removeItem(int position) {
        // The position must be in range and the list non-empty. After removal, the row that takes
        // the removed item's place is played, but only when the status is 1 or 2.
        final int itemCount = getItemCount();
        if (!isPositionInRange(position) || itemCount <= 0) {
            return;
        }
        // Removing the only row leaves nothing to play, so playback stops instead of moving on.
        if (itemCount == 1) {
            getData().remove(position);
            notifyItemRemoved(position);
            stop();
        } else {
            int lastItemIndex = itemCount - 1;
            if (position == lastItemIndex) {
                getData().remove(position);
                notifyItemRemoved(position);
                // After removal, the item before the removed one is now the last item, so it is
                // played in its place. play() checks the range again, and it is only called when
                // the state is 1 or 2.
                if (mPlayerStateController.isCurrentStatus(1) || mPlayerStateController.isCurrentStatus(2)) {
                    play(position - 1);
                }
            } else if ((position + 1) <= lastItemIndex) {
                getData().remove(position);
                notifyItemRemoved(position);
                if (mPlayerStateController.isCurrentStatus(1) || mPlayerStateController.isCurrentStatus(2)) {
                    play(position);
                }
            }
        }
    }

    /**
     * 播放纯音视频
     *
     * @param videoUrl 纯视频Url
     * @param musicUrl 纯音频Url
     */
    public void playVideoAndMusic(String videoUrl, String musicUrl) {
        // These four start methods set the status and pass URLs to the controller. They do not set
        // the current position or attach any view; play(position) is what does that.
        mPlayerStateController.playStatusStart();
        mVideoPlayerController.playVideoAndMusic(videoUrl, musicUrl);
    }

    /**
     * 播放纯视频
     *
     * @param videoUrl 纯视频Url
     */
    public void playVideo(String videoUrl) {
        mPlayerStateController.playStatusStart();
        mVideoPlayerController.playSingleVideo(videoUrl);
    }

    /**
     * 播放纯音频
     *
     * @param musicUrl 纯音频Url
     */
    public void playTextVideo(String musicUrl) {
        mPlayerStateController.playStatusStart();
        mVideoPlayerController.playSingleMisic(musicUrl);
    }

    /**
     * 播放声音和纯音频
     *
     * @param audioUrl  声音Url
     * @param volume    音量大小
     * @param backMusic 音乐Url
     */
    public void playAudioVideo(String audioUrl, float volume, String backMusic) {
        mPlayerStateController.playStatusStart();
        // The volume is passed straight to the controller together with the voice and background
        // music URLs.
        mVideoPlayerController.playAudioAndMusic(audioUrl, volume, backMusic);
    }

    /**
     * 播放视频
     *
     * @param position 位置
     */
    @Override
    public void play(int position) {
        // Nothing changes if the position is out of range or its holder or item is missing: the
        // previous row, status and position stay as they were.
        if (!isPositionInRange(position)) {
            return;
        }
        final int currentItemType = getItemViewType(position);
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(position);
        final T currentItem = getItem(position);
        if (currentHolder == null || currentItem == null) {
            return;
        }
        // The play report is sent before any state changes, and it is sent again even if the same
        // position is played twice.
        videoPlay(currentItem);
        // The previous row is reset before the position is overwritten, while
        // getCurrentPlayPosition still returns the old position.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            notifyOldPositionReset(getCurrentPlayPosition());
        }
        LogUtils.d("BaseVideoBindingAdapter play position=" + position);
        // Status and position are set before views are attached, so the hooks called below already
        // see this row as current.
        mPlayerStateController.playStatusStart();
        mPlayerStateController.setCurrentPlayPosition(position);
        if (mIsUseDanMu) {
            // The dan mu layer is attached first, for every row kind including long images.
            final FrameLayout danMuContainer = (FrameLayout) currentHolder.getView(R.id.fl_item_video_dan_mu_container);
            mPlayerUiController.addDanMuToParent(danMuContainer, true);
        }
        switch (currentItemType) {
            case ITEM_TYPE_NORMAL_VIDEO:
                // Each kind moves its own shared view into its container and then runs the play
                // hook with false, meaning a direct play rather than a resync.
                final FrameLayout playView = (FrameLayout) currentHolder.getView(R.id.fl_item_video_exo_player_container);
                mPlayerUiController.addPlayerViewToParent(playView);
                onPlayNormalVideo(currentHolder, currentItem, false);
                break;
            case ITEM_TYPE_TEXT_VIDEO:
                final FrameLayout waveView = (FrameLayout) currentHolder.getView(R.id.fl_item_video_wave_container);
                mPlayerUiController.addMusicVisualizerToParent(waveView);
                onPlayTextVideo(currentHolder, currentItem, false);
                break;
            case ITEM_TYPE_AUDIO_VIDEO:
                final FrameLayout barView = (FrameLayout) currentHolder.getView(R.id.fl_item_video_double_bar_container);
                mPlayerUiController.addAudioVisualizerToParent(barView);
                onPlayAudioVideo(currentHolder, currentItem, false);
                break;
            // Long image rows get no shared view; only the hook runs.
            case ITEM_TYPE_LONG_IMAGE:
                onPlayLongImageVideo(currentHolder, currentItem, false);
                break;
            default:
                break;
        }
        // A row started while the activity is paused is paused at once, which pauses the player,
        // stops visualizers and calls the row's pause hook.
        if (mPlayerStateController.isActivityPause()) {
            pause();
        }
    }

    @Override
    public void destroy() {
        // The order matters: the status goes to destroyed, stop halts the player and visualizers,
        // and only then are the player, visualizers and dan mu released.
        mPlayerStateController.playStatusDestroy();
        stop();
        mVideoPlayerController.release();
        mPlayerUiController.releaseAllVisualizer();
        mPlayerUiController.releaseDanMu();
    }

    /**
     * 通知上一个播放的item进行回收
     *
     * @param oldPosition 上一个item 位置
     */
    private void notifyOldPositionReset(int oldPosition) {
        // The old row is looked up without a range check. If no holder or item comes back, no
        // reset hook runs.
        final int currentItemType = getItemViewType(oldPosition);
        final BindingViewHolder<ViewDataBinding> currentHolder = getViewHolderByPosition(oldPosition);
        final T currentItem = getItem(oldPosition);
        if (currentHolder == null || currentItem == null) {
            return;
        }
        switch (currentItemType) {
            case ITEM_TYPE_NORMAL_VIDEO:
                onNotifyNormalVideoReset(currentHolder, currentItem);
                break;
            case ITEM_TYPE_TEXT_VIDEO:
                onNotifyTextVideoReset(currentHolder, currentItem);
                break;
            case ITEM_TYPE_AUDIO_VIDEO:
                onNotifyAudioVideoReset(currentHolder, currentItem);
                break;
            case ITEM_TYPE_LONG_IMAGE:
                onNotifyLongImageVideoReset(currentHolder, currentItem);
                break;
            default:
                break;
        }

    }

    /**
     * 同步当前播放条目的状态
     *
     * @param type         条目类型
     * @param holder       ViewHolder
     * @param item         Item
     * @param itemPosition 位置
     */
    protected void syncCurrentPlayItemState(int type, BindingViewHolder<ViewDataBinding> holder, T item, int itemPosition) {
        // This acts only when itemPosition is the current play position, so rebinding any other
        // row leaves the shared views where they are.
        if (!isPositionInRange(getCurrentPlayPosition()) || !isPositionInRange(itemPosition)) {
            return;
        }
        if (mPlayerStateController.isNotCurrentPlayPosition(itemPosition)) {
            return;
        }
        if (holder == null || item == null) {
            return;
        }
        // A playing row that is bound again gets the shared views moved into its new holder and
        // its play hook replayed with true. If the status is 2, its resume hook also runs with
        // true.
        if (isCurrentPositionPlaying()) {
            if (mIsUseDanMu) {
                final FrameLayout danMuContainer = (FrameLayout) holder.getView(R.id.fl_item_video_dan_mu_container);
                mPlayerUiController.addDanMuToParent(danMuContainer, true);
            }
            switch (type) {
                case ITEM_TYPE_NORMAL_VIDEO:
                    final FrameLayout playView = (FrameLayout) holder.getView(R.id.fl_item_video_exo_player_container);
                    mPlayerUiController.addPlayerViewToParent(playView);
                    onPlayNormalVideo(holder, item, true);
                    if (mPlayerStateController.isCurrentStatus(2)) {
                        onResumeWithVideo(holder, item, true);
                    }
                    break;
                case ITEM_TYPE_TEXT_VIDEO:
                    final FrameLayout waveView = (FrameLayout) holder.getView(R.id.fl_item_video_wave_container);
                    mPlayerUiController.addMusicVisualizerToParent(waveView);
                    onPlayTextVideo(holder, item, true);
                    if (mPlayerStateController.isCurrentStatus(2)) {
                        onResumeWithText(holder, item, true);
                    }
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    final FrameLayout barView = (FrameLayout) holder.getView(R.id.fl_item_video_double_bar_container);
                    mPlayerUiController.addAudioVisualizerToParent(barView);
                    onPlayAudioVideo(holder, item, true);
                    if (mPlayerStateController.isCurrentStatus(2)) {
                        onResumeWithAudio(holder, item, true);
                    }
                    break;
                case ITEM_TYPE_LONG_IMAGE:
                    onPlayLongImageVideo(holder, item, true);
                    if (mPlayerStateController.isCurrentStatus(2)) {
                        onResumeWithLongImage(holder, item, true);
                    }
                    break;
                default:
                    break;
            }
        } else if (mPlayerStateController.isCurrentStatus(3)) {
            switch (type) {
                case ITEM_TYPE_NORMAL_VIDEO:
                    onPauseWithVideo(holder, item, true);
                    break;
                case ITEM_TYPE_TEXT_VIDEO:
                    onPauseWithText(holder, item, true);
                    break;
                case ITEM_TYPE_AUDIO_VIDEO:
                    onPauseWithAudio(holder, item, true);
                    break;
                case ITEM_TYPE_LONG_IMAGE:
                    onPauseWithLongImage(holder, item, true);
                    break;
                default:
                    break;
            }
        }

    }

    public void clickToResumeOrPause() {
        // Toggles on the current status; when the row is neither playing nor paused, the call does
        // nothing.
        if (isCurrentPositionPlaying()) {
            pause();
        } else if (isCurrentPositionPause()) {
            resume();
        }
    }

    /**
     * 当播放正常视频
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isNotClick   是否同步状态
     */
    protected abstract void onPlayNormalVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isNotClick);

    /**
     * 当播放长图视频
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isNotClick   是否同步状态
     */
    protected abstract void onPlayLongImageVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isNotClick);

    /**
     * 当播放纯文本视频
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isNotClick   是否同步状态
     */
    protected abstract void onPlayTextVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isNotClick);

    /**
     * 当播放声音视频
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isNotClick   是否同步状态
     */
    protected abstract void onPlayAudioVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isNotClick);

    /**
     * 当播放纯视频进行暂停
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onPauseWithVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放长图视频进行暂停
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onPauseWithLongImage(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放文本视频进行暂停
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onPauseWithText(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放声音视频进行暂停
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onPauseWithAudio(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放纯视频进行恢复
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onResumeWithVideo(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放文本视频进行恢复
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onResumeWithText(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放长图视频进行恢复
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onResumeWithLongImage(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 当播放声音视频进行恢复
     *
     * @param holder       ViewHolder
     * @param currentModel 当前对象
     * @param isToSync     是否同步状态
     */
    protected abstract void onResumeWithAudio(BindingViewHolder<ViewDataBinding> holder, T currentModel, boolean isToSync);

    /**
     * 开启gif播放动画
     *
     * @param imageView    ImageView
     * @param itemPosition 位置
     */
    public void startGifAnim(SimpleDraweeView imageView, int itemPosition) {
        // GIFs animate only in the current play row; other rows leave the image still.
        if (mPlayerStateController.isCurrentPlayPosition(itemPosition)) {
            SimpleDraweeViewUtils.startGifAnim(imageView);
        }
    }

    /**
     * 停止gif动画播放
     *
     * @param imageView ImageView
     */
    public void stopGifAnim(SimpleDraweeView imageView) {
        // There is no position check here, so any row can stop its GIF.
        SimpleDraweeViewUtils.stopGifAnim(imageView);
    }

    /**
     * 设置新的弹幕列表
     *
     * @param newList      新的弹幕列表
     * @param currentModel 当前对象
     */
    public void setNewDanMuList(int currentPosition, List<CommentModel> newList, String currentModel) {
        if (!mIsUseDanMu) {
            return;
        }
        // Each dan mu update below passes the same gates: dan mu enabled,
        // isNotCurrentPlayNoPosition true, and currentPosition equal to the current play position.
        // For example, with row 3 playing, a call for row 5 is dropped.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.setNewDanMuList(newList, currentModel);
        }
    }

    /**
     * 添加弹幕
     *
     * @param uri          弹幕uri
     * @param danMuContent 弹幕内容
     * @param currentModel 当前对象
     */
    public void addDanMu(int currentPosition, String uri, String danMuContent, String currentModel) {
        if (!mIsUseDanMu) {
            return;
        }
        // Uses the same gates as setNewDanMuList, and adds one dan mu by uri and text to the
        // shared layer.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.addDanMu(uri, danMuContent, currentModel);
        }
    }

    /**
     * 添加弹幕
     *
     * @param newDanMuModel 新的弹幕
     * @param currentModel  当前对象
     */
    public void addDanMu(int currentPosition, CommentModel newDanMuModel, String currentModel) {
        if (!mIsUseDanMu) {
            return;
        }
        // Uses the same gates, and adds a CommentModel to the shared layer.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.addDanMu(newDanMuModel, currentModel);
        }
    }

    /**
     * 移除弹幕
     *
     * @param danMuModel   需要移除的弹幕
     * @param currentModel 当前对象
     */
    public void removeDanMu(int currentPosition, CommentModel danMuModel, String currentModel) {
        if (!mIsUseDanMu) {
            return;
        }
        // Uses the same gates, and removes by CommentModel.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.removeDanMu(danMuModel, currentModel);
        }
    }

    /**
     * 移除弹幕
     *
     * @param uri          需要移除的弹幕的uri
     * @param currentModel 当前对象
     */
    public void removeDanMu(int currentPosition, String uri, String currentModel) {
        if (!mIsUseDanMu) {
            return;
        }
        // Uses the same gates, and removes by uri.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.removeDanMu(uri, currentModel);
        }
    }

    /**
     * 移除弹幕
     *
     * @param index 移除的下标
     */
    public void removeDanMuAt(int currentPosition, int index) {
        if (!mIsUseDanMu) {
            return;
        }
        // Uses the same gates, and removes by index in the shared layer's list.
        if (mPlayerStateController.isNotCurrentPlayNoPosition()) {
            if (!mPlayerStateController.isCurrentPlayPosition(currentPosition)) {
                return;
            }
            mPlayerUiController.removeDanMuAt(index);
        }
    }

    /**
     * 重置弹幕绘制数据
     */
    public void resetDanMu() {
        // Reset is gated only by mIsUseDanMu, not by position.
        if (!mIsUseDanMu) {
            return;
        }
        mPlayerUiController.resetDanMu();
    }

    /**
     * 设置弹幕的触摸监听
     *
     * @param onDanMuTouchListener DanMuVew触摸监听
     */
    public void setOnDanMuTouchListener(OnDanMuTouchCallBackListener onDanMuTouchListener) {
        // With dan mu turned off, the listener is not registered and no error is raised.
        if (mIsUseDanMu) {
            mPlayerUiController.setOnDanMuTouchListener(onDanMuTouchListener);
        }
    }

    /**
     * 添加超级弹幕
     *
     * @param fallingView  FallingView容器
     * @param comDanMuJson 超级弹幕Json
     */
    public void addSuperContent(FallingView fallingView, String comDanMuJson) {
        // Unlike the dan mu methods, this is not gated by mIsUseDanMu or by position; the caller
        // supplies the FallingView container.
        mPlayerUiController.addSuperContent(fallingView, comDanMuJson);
    }

    /**
     * 清除超级弹幕内容
     */
    public void clearSuperContent() {
        mPlayerUiController.clearSuperContent();
    }

    /**
     * These resize helpers act on the one shared player view, not on a view owned by the row.
     */
    protected void setPlayerViewResizeModeFill() {
        mPlayerUiController.setPlayerViewResizeModeFill();
    }

    protected void setPlayerViewResizeModeZoom() {
        mPlayerUiController.setPlayerViewResizeModeZoom();
    }

    protected void setPlayerViewResizeModelDefault() {
        mPlayerUiController.setPlayerViewResizeModelDefault();
    }

    /**
     * Gated by mIsUseDanMu like the other dan mu setters.
     */
    public void setDanMuLineCount(final int lineCount) {
        if (mIsUseDanMu) {
            mPlayerUiController.setDanMuLineCount(lineCount);
        }
    }

    /**
     * 设置PlayerView的是否显示背景图和背景图URL
     *
     * @param backgroundUrl PlayerView背景图片URL
     */
    public void setPlayerViewBackgroundUrl(final String backgroundUrl) {
        if (mPlayerUiController != null) {
            // A null or empty URL hides the background, since TextUtils.isEmpty treats both as
            // empty, and the URL is still passed on afterwards.
            mPlayerUiController.togglePlayerViewBackgroundVisibility(!TextUtils.isEmpty(backgroundUrl));
            mPlayerUiController.setPlayerViewBackgroundUrl(backgroundUrl);
        }
    }

    private void videoPlay(T item) {
        // Starting from an empty id means any other model type, a missing videoInfo, or a null or
        // empty id sends no play report.
        String videoId = "";
        // FeedModel exposes videoInfo as a field, while DailyModel exposes it through a getter.
        if (item instanceof FeedModel) {
            VideoModel videoInfo = ((FeedModel) item).videoInfo;
            if (videoInfo != null) {
                videoId = videoInfo.getVideoId();
            }
        } else if (item instanceof DailyModel) {
            VideoModel videoInfo = ((DailyModel) item).getVideoInfo();
            if (videoInfo != null) {
                videoId = videoInfo.getVideoId();
            }
        }
        if (!TextUtils.isEmpty(videoId)) {
            // Sent through the shared ApiRepository instance each time play() reaches this row
            // with a usable id.
            ApiRepository.getInstance().videoPlay(videoId);
        }
    }
}
