/*
 * Builds and owns the on-screen parts of the player: the video view, a wave visualizer, a
 * two-channel bar visualizer and a danmu overlay. It forwards attach, detach, lifecycle and data
 * calls to each part's controller. The constructor fixes the look of both visualizers, while their
 * audio session IDs are passed in later through setMusicVisualizerSessionId and
 * setAudioVisualizerSessionId. Each view is placed in a FrameLayout by its addXToParent method,
 * and a null parent removes it instead. The falling-text delegate is the only part created lazily,
 * on the first non-empty addSuperContent call.
 */
package com.zenritia.dianxin.common.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.videoui.DanMuViewController;
import com.zenritia.dianxin.common.videoui.DoubleBarVisualizerController;
import com.zenritia.dianxin.common.videoui.ExoPlayerViewController;
import com.zenritia.dianxin.common.videoui.WaveVisualizerController;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.common.widget.visualizer.WaveVisualizerView;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.util.FallingDelegate;

import java.util.List;

public final class VideoPlayerUiController{
    /**
     * 播放器视图控制器
     */
    private final ExoPlayerViewController mPlayerViewController;
    /**
     * 音乐可视化控制器
     */
    private final WaveVisualizerController mWaveVisualizerController;
    /**
     * 音频可视化控制器
     */
    private final DoubleBarVisualizerController mDoubleBarVisualizerController;
    /**
     * 弹幕控制器
     */
    private final DanMuViewController mDanMuViewController;
    /**
     * 跌落下来控制器
     */
    private FallingDelegate mFallingDelegate;

    /**
     * Constructor
     * @param context Context
     */
    public VideoPlayerUiController(@NonNull Context context){
        mPlayerViewController = new ExoPlayerViewController(context);
        // The view's own controller UI is switched off right after creation, before any player is
        // attached.
        mPlayerViewController.setUseController(false);
        mWaveVisualizerController = new WaveVisualizerController(context);
        mDoubleBarVisualizerController = new DoubleBarVisualizerController(context);
        mDanMuViewController = new DanMuViewController(context);
        // The bar visualizer gets two colours from the app palette and a density of 90, both set
        // before any session ID.
        mDoubleBarVisualizerController.setColor(ContextCompat.getColor(context, R.color.ht_white_8th), ContextCompat.getColor(context, R.color.ht_white_1st));
        mDoubleBarVisualizerController.setDensity(90);
        // The wave view holds two layers that share a stroke width (2 dp) and bottom gravity but
        // differ in colour, density (0.1 and 0.15) and speed style (1 and 2).
        final WaveVisualizerView waveVisualizerView = mWaveVisualizerController.getWaveVisualizerView();
        waveVisualizerView.setFirstColor(ContextCompat.getColor(context, R.color.ht_white_1st));
        waveVisualizerView.setFirstDensity(0.1F);
        waveVisualizerView.setFirstSpeedStyle(1);
        waveVisualizerView.setFirstStrokeWidth(ConvertUtils.dp2px(2));
        waveVisualizerView.setFirstGravity(Gravity.BOTTOM);
        waveVisualizerView.setSecondColor(ContextCompat.getColor(context, R.color.ht_white_4th));
        waveVisualizerView.setSecondDensity(0.15F);
        waveVisualizerView.setSecondSpeedStyle(2);
        waveVisualizerView.setSecondStrokeWidth(ConvertUtils.dp2px(2));
        waveVisualizerView.setSecondGravity(Gravity.BOTTOM);
        // Runs after every setter above, so it works from the final values.
        waveVisualizerView.initAttrs();
    }

    /**
     * 设置{@link com.google.android.exoplayer2.ui.PlayerView}的播放器对象
     * @param exoPlayer Player
     */
    public void setPlayerForPlayerView(@Nullable ExoPlayer exoPlayer){
        // A null player is passed on to the view controller as is.
        if(mPlayerViewController != null){
            mPlayerViewController.setPlayer(exoPlayer);
        }
    }

    /**
     * 设置{@link com.google.android.exoplayer2.ui.PlayerView}的shutter_background，直接设置Color
     * @param color Color
     */
    public void setPlayerViewBackgroundColor(@ColorInt int color){
        if(mPlayerViewController != null){
            mPlayerViewController.setBackgroundColor(color);
        }
    }

    /**
     * 设置{@link com.google.android.exoplayer2.ui.PlayerView}的shutter_background，通过资源ID
     * @param colorRes Color
     */
    public void setPlayerViewBackgroundColorRes(@ColorRes int colorRes){
        if(mPlayerViewController != null){
            mPlayerViewController.setBackgroundColorRes(colorRes);
        }
    }

    /**
     * 设置唱歌可视化的 session ID
     * @param audioSessionId Session ID
     */
    public void setMusicVisualizerSessionId(int audioSessionId){
        // Goes to the wave visualizer, which takes a single session ID, such as one of
        // VideoPlayerController's get*AudioSessionId results.
        if(mWaveVisualizerController != null){
            mWaveVisualizerController.setAudioSessionId(audioSessionId);
        }
    }

    /**
     * 设置音乐可视化的 session ID
     * @param leftAudioSessionId Left Session ID
     * @param rightAudioSessionId Right Session ID
     */
    public void setAudioVisualizerSessionId(int leftAudioSessionId, int rightAudioSessionId){
        // The bar visualizer takes two session IDs, one per side, for example the IDs of two
        // different players.
        if(mDoubleBarVisualizerController != null){
            mDoubleBarVisualizerController.setAudioSessionId(leftAudioSessionId, rightAudioSessionId);
        }
    }

    /**
     * 恢复所有弹幕
     */
    public void resumeDanMu(){
        if(mDanMuViewController != null){
            mDanMuViewController.resume();
        }
    }

    /**
     * 暂停所有弹幕
     */
    public void pauseDanMu(){
        if(mDanMuViewController != null){
            mDanMuViewController.pause();
        }
    }

    /**
     * 释放所有弹幕
     */
    public void releaseDanMu(){
        if(mDanMuViewController != null){
            mDanMuViewController.release();
        }
    }

    /**
     * 重启所有可视化
     */
    public void restartAllVisualizer(){
        // Audio (bar) visualizer first, then music (wave), the same order that stopAllVisualizer
        // and releaseAllVisualizer use.
        restartAudioVisualizer();
        restartMusicVisualizer();
    }

    /**
     * 重启音频可视化
     */
    public void restartAudioVisualizer(){
        if(mDoubleBarVisualizerController != null){
            mDoubleBarVisualizerController.restart();
        }
    }

    /**
     * 重启音乐可视化
     */
    public void restartMusicVisualizer(){
        if(mWaveVisualizerController != null){
            mWaveVisualizerController.restart();
        }
    }

    /**
     * 停止所有可视化
     */
    public void stopAllVisualizer(){
        // Uses shutdown(), the same call made when a visualizer is detached with a null parent;
        // release() is left to releaseAllVisualizer.
        stopAudioVisualizer();
        stopMusicVisualizer();
    }

    /**
     * 停止音频可视化
     */
    public void stopAudioVisualizer(){
        if(mDoubleBarVisualizerController != null){
            mDoubleBarVisualizerController.shutdown();
        }
    }

    /**
     * 停止音乐可视化
     */
    public void stopMusicVisualizer(){
        if(mWaveVisualizerController != null){
            mWaveVisualizerController.shutdown();
        }
    }

    /**
     * 释放所有可视化
     */
    public void releaseAllVisualizer(){
        releaseAudioVisualizer();
        releaseMusicVisualizer();
    }

    /**
     * 释放音频可视化
     */
    public void releaseAudioVisualizer(){
        if(mDoubleBarVisualizerController != null){
            mDoubleBarVisualizerController.release();
        }
    }

    /**
     * 释放音乐可视化
     */
    public void releaseMusicVisualizer(){
        if(mWaveVisualizerController != null){
            mWaveVisualizerController.release();
        }
    }

    /**
     * 添加弹幕视图到父容器
     * @param parent Parent
     * @param isReset 是否需要Clear掉之前的弹幕
     */
    public void addDanMuToParent(@Nullable FrameLayout parent, boolean isReset){
        // When isReset is true, the old comments are cleared first, so an overlay that is attached
        // again starts empty.
        if(mDanMuViewController == null){
            return;
        }
        if(isReset){
            mDanMuViewController.reset();
        }
        // A null parent detaches the overlay; unlike the visualizer methods, no shutdown or pause
        // follows.
        if(parent != null){
            mDanMuViewController.addToParent(parent);
        } else{
            mDanMuViewController.removeFromParent();
        }
    }

    /**
     * 添加玩家视图到父容器
     * @param parent Parent
     */
    public void addPlayerViewToParent(@Nullable FrameLayout parent){
        if(mPlayerViewController == null){
            return;
        }
        // A null parent removes the video view from its parent without touching setPlayer, so the
        // player assignment is kept.
        if(parent != null){
            mPlayerViewController.addToParent(parent);
        } else{
            mPlayerViewController.removeFromParent();
        }
    }

    /**
     * 添加音乐可视化视图到父容器
     * @param parent Parent
     */
    public void addMusicVisualizerToParent(@Nullable FrameLayout parent){
        if(mWaveVisualizerController == null){
            return;
        }
        if(parent != null){
            mWaveVisualizerController.addToParent(parent);
        } else{
            // Detaching also calls shutdown(); attaching again does not call restart() here, so
            // restartMusicVisualizer is a separate step.
            mWaveVisualizerController.removeFromParent();
            mWaveVisualizerController.shutdown();
        }
    }

    /**
     * 添加音频可视化视图到父容器
     * @param parent Parent
     */
    public void addAudioVisualizerToParent(@Nullable FrameLayout parent){
        if(mDoubleBarVisualizerController == null){
            return;
        }
        if(parent != null){
            mDoubleBarVisualizerController.addToParent(parent);
        } else{
            // Same as the wave visualizer: removal is followed by shutdown(), and adding it back
            // does not restart it.
            mDoubleBarVisualizerController.removeFromParent();
            mDoubleBarVisualizerController.shutdown();
        }
    }

    /**
     * 重置弹幕数据
     * @param danMuList 弹幕
     */
    public void setNewDanMuList(@Nullable List<CommentModel> danMuList, @NonNull String fileName){
        // Replaces the overlay's data with danMuList, unlike addDanMu, which adds one item under
        // fileName.
        if(mDanMuViewController != null){
            mDanMuViewController.setNewDanMuList(danMuList, fileName);
        }
    }

    /**
     * 添加数据
     * @param id Id
     * @param message 消息
     * @param fileName FileName,注意即使为null也会生成一个默认的
     */
    public void addDanMu(@NonNull String id, @NonNull String message, @NonNull String fileName){
        // The id overload and the CommentModel overload both pass their arguments through
        // unchanged, and removeDanMu has the same pair.
        if(mDanMuViewController != null){
            mDanMuViewController.addDanMu(id, message, fileName);
        }
    }

    /**
     * 添加数据
     * @param danMu DanMu
     * @param fileName FileName,注意即使为null也会生成一个默认的
     */
    public void addDanMu(@NonNull CommentModel danMu, @NonNull String fileName){
        if(mDanMuViewController != null){
            mDanMuViewController.addDanMu(danMu, fileName);
        }
    }

    /**
     * 删除弹幕
     * @param danMu DanMu
     * @param fileName FileName,注意即使为null也会生成一个默认的
     */
    public void removeDanMu(@NonNull CommentModel danMu, @NonNull String fileName){
        if(mDanMuViewController != null){
            mDanMuViewController.removeDanMu(danMu, fileName);
        }
    }

    /**
     * 删除弹幕
     * @param id Id
     * @param fileName FileName,注意即使为null也会生成一个默认的
     */
    public void removeDanMu(@NonNull String id, @NonNull String fileName){
        if(mDanMuViewController != null){
            mDanMuViewController.removeDanMu(id, fileName);
        }
    }

    /**
     * 删除至某一个位置
     * @param indexTo index
     */
    public void removeDanMuAt(int indexTo){
        // indexTo is passed on with no range check here.
        if(mDanMuViewController != null){
            mDanMuViewController.removeDanMuAt(indexTo);
        }
    }

    /**
     * 重置.并移除自己
     */
    public void resetDanMu(){
        // Clears through reset(), the same call addDanMuToParent makes when isReset is true.
        if(mDanMuViewController != null){
            mDanMuViewController.reset();
        }
    }

    /**
     * Set OnDanMuTouchListener
     * @param onDanMuTouchListener OnDanMuTouchListener
     */
    public void setOnDanMuTouchListener(@Nullable OnDanMuTouchCallBackListener onDanMuTouchListener){
        if(mDanMuViewController != null){
            mDanMuViewController.setOnDanMuTouchListener(onDanMuTouchListener);
        }
    }

    /**
     * 添加特效文字
     * @param fallingView 特效文字容器
     * @param superContent 内容
     */
    public void addSuperContent(@Nullable FallingView fallingView, @Nullable String superContent){
        // Null or empty text returns early, before the delegate exists, so fallingView is ignored
        // on such calls.
        if(TextUtils.isEmpty(superContent)){
            return;
        }
        // The delegate is built once, with the fallingView from the first non-empty call; later
        // calls reuse it, and their fallingView argument has no effect.
        if(mFallingDelegate == null){
            mFallingDelegate = new FallingDelegate(fallingView);
        }
        mFallingDelegate.addSuperContent(superContent);
    }

    /**
     * 清除特效文字，同时清除容器
     */
    public void clearSuperContent(){
        // The delegate is kept after clearing, so later addSuperContent calls still go to the
        // first container.
        if(mFallingDelegate != null){
            mFallingDelegate.finishAndClear();
        }
    }

    /**
     * 设置视频预览显示比例可拉伸
     */
    public void setPlayerViewResizeModeFill(){
        if(mPlayerViewController != null){
            mPlayerViewController.setResizeModeFill();
        }
    }

    /**
     * 设置视频预览显示比例拉至填充满，图像边角可能会被裁剪。如内容不需可考虑放大
     */
    public void setPlayerViewResizeModeZoom(){
        if(mPlayerViewController != null){
            mPlayerViewController.setResizeModelZoom();
        }
    }

    /**
     * 设置视频预览自适应屏幕宽度
     */
    public void setPlayerViewResizeModelDefault(){
        if(mPlayerViewController != null){
            mPlayerViewController.setResizeModeDefault();
        }
    }

    /**
     * 设置弹幕的行数
     * @param count 行数
     */
    public void setDanMuLineCount(int count){
        if(mDanMuViewController!=null){
            mDanMuViewController.setLineCount(count);
        }
    }

    /**
     * 设置{@link com.google.android.exoplayer2.ui.PlayerView}的背景图片
     */
    public void setPlayerViewBackgroundUrl(String url){
        if(mPlayerViewController != null){
            mPlayerViewController.setBackgroundUrl(url);
        }
    }

    /**
     * 设置{@link com.google.android.exoplayer2.ui.PlayerView}的背景，背景图片或背景色
     */
    public void togglePlayerViewBackgroundVisibility(boolean isVisibility){
        if(mPlayerViewController != null){
            mPlayerViewController.toggleBackgroundVisibility(isVisibility);
        }
    }

    /**
     * 设置视频比例变化监听器
     * @param listener OnAspectRatioListener
     */
    public void setPlayerViewOnAspectRatioListener(@Nullable ExoPlayerViewController.OnAspectRatioListener listener) {
        if (mPlayerViewController != null) {
            mPlayerViewController.setOnAspectRatioListener(listener);
        }
    }

    /**
     * 得到播放器视图控制器
     */
    @NonNull
    public ExoPlayerViewController getPlayerViewController(){
        // The getters return the objects created in the constructor and never reassigned, so they
        // are the same ones the methods above act on.
        return mPlayerViewController;
    }

    /**
     * 得到音乐可视化控制器
     */
    @NonNull
    public WaveVisualizerController getMusicVisualizerController(){
        return mWaveVisualizerController;
    }

    /**
     * 得到音频可视化控制器
     */
    @NonNull
    public DoubleBarVisualizerController getAudioVisualizerController(){
        return mDoubleBarVisualizerController;
    }

    /**
     * 得到弹幕视图控制器
     */
    @NonNull
    public DanMuViewController getDanMuViewController(){
        return mDanMuViewController;
    }

    /**
     * 得到特效控制器
     * @return {@link FallingDelegate}
     */
    @Nullable
    public FallingDelegate getFallingDelegate(){
        // Null until addSuperContent first receives non-empty text.
        return mFallingDelegate;
    }
}
