/*
 * Owns three ExoPlayerController instances for video, music and audio, all built once in the
 * constructor and held in final fields, and sends each play, pause, resume, stop, release and
 * listener call to one, two or all three of them. Each play* method first stops the players its
 * mode does not use, then starts the ones it needs by URL. A null or empty URL stops that player
 * instead of preparing it. Callers can reach each underlying controller through the getters, for
 * example to read audio session IDs for the visualizers.
 */
package com.zenritia.dianxin.common.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.common.exo.ExoPlayerController;

/**
 * 播放控制器，该类用来实例化 ExoPlayerController
 */
public final class VideoPlayerController{
    /**
     * 视频播放器
     */
    private final ExoPlayerController mVideoPlayerController;
    /**
     * 音乐播放器
     */
    private final ExoPlayerController mMusicPlayerController;
    /**
     * 音频播放器(通常是客户演唱的歌曲)
     */
    private final ExoPlayerController mAudioPlayerController;

    /**
     * Constructor
     * @param context Context
     * @param isLoop 是否循环播放
     * @param isUseControllerVideoPlayer 视频播放器是否要使用扩展的控制台视频
     */
    public VideoPlayerController(@NonNull Context context, boolean isLoop, boolean isUseControllerVideoPlayer){
        // The music player comes from the audio factory and the audio player from the normal one;
        // all three are created up front, whether or not a mode uses them.
        mMusicPlayerController = ExoPlayerController.newAudioPlayController(context);
        // isUseControllerVideoPlayer picks the video factory: true gives the extended-controller
        // variant, false the default one.
        mVideoPlayerController = isUseControllerVideoPlayer ? ExoPlayerController.newVideoPlayerController(context) : ExoPlayerController.newDefaultPlayerController(context);
        mAudioPlayerController = ExoPlayerController.newNormalPlayerController(context);
        // Loop mode is only turned on here; with isLoop false nothing is called, so each player
        // keeps whatever mode its factory gave it until toggleLoopPlayMode runs.
        if(isLoop){
            mMusicPlayerController.setLoopPlayMode();
            mVideoPlayerController.setLoopPlayMode();
            mAudioPlayerController.setLoopPlayMode();
        }
    }

    /**
     * 切换播放器的循环播放模式
     */
    public void toggleLoopPlayMode(boolean isLoopPlayMode){
        // All three players get the same flag; to give one player its own mode, go through its
        // getter.
        mMusicPlayerController.toggleLoopPlayMode(isLoopPlayMode);
        mVideoPlayerController.toggleLoopPlayMode(isLoopPlayMode);
        mAudioPlayerController.toggleLoopPlayMode(isLoopPlayMode);
    }

    /**
     * 得到Video Player 的 AudioSessionId
     * @return int
     */
    public int getVPlayerAudioSessionId(){
        // Each session-ID getter reads straight from its player; these are the int IDs that
        // VideoPlayerUiController's visualizer setters take.
        return mVideoPlayerController.getAudioSessionId();
    }

    /**
     * 得到A Player 的 AudioSessionId
     * @return int
     */
    public int getAPlayerAudioSessionId(){
        return mAudioPlayerController.getAudioSessionId();
    }

    /**
     * 得到M Player 的 AudioSessionId
     * @return int
     */
    public int getMPlayerAudioSessionId(){
        return mMusicPlayerController.getAudioSessionId();
    }

    /**
     * 恢复所有的播放器的播放
     */
    public void resumePlayer(){
        // Resume, pause, stop and release all go audio, then music, then video, and each
        // single-player helper skips a null player.
        resumeAudioPlayer();
        resumeMusicPlayer();
        resumeVideoPlayer();
    }

    /**
     * 恢复音频和音乐播放器
     */
    public void resumeAudioAndMusicPlayer(){
        resumeAudioPlayer();
        resumeMusicPlayer();
    }

    /**
     * 恢复视频和音乐播放器
     */
    public void resumeVideoAndMusicPlayer(){
        // Music is started before video here, and the audio player is left as it is.
        resumeMusicPlayer();
        resumeVideoPlayer();
    }

    /**
     * 恢复音频播放
     */
    public void resumeAudioPlayer(){
        if(mAudioPlayerController != null){
            // Resuming calls start() without a URL; only the play* methods hand a new URL to
            // prepareAndStart.
            mAudioPlayerController.start();
        }
    }

    /**
     * 恢复音乐播放
     */
    public void resumeMusicPlayer(){
        if(mMusicPlayerController != null){
            mMusicPlayerController.start();
        }
    }

    /**
     * 恢复视频播放
     */
    public void resumeVideoPlayer(){
        if(mVideoPlayerController != null){
            mVideoPlayerController.start();
        }
    }


    /**
     * 暂停播放
     */
    public void pausePlayer(){
        pauseAudioPlayer();
        pauseMusicPlayer();
        pauseVideoPlayer();
    }

    /**
     * 暂停音频播放
     */
    public void pauseAudioPlayer(){
        if(mAudioPlayerController != null){
            mAudioPlayerController.pause();
        }
    }

    /**
     * 暂停音乐播放
     */
    public void pauseMusicPlayer(){
        if(mMusicPlayerController != null){
            mMusicPlayerController.pause();
        }
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideoPlayer(){
        if(mVideoPlayerController != null){
            mVideoPlayerController.pause();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer(){
        stopAudioPlayer();
        stopMusicPlayer();
        stopVideoPlayer();
    }

    /**
     * 停止音频播放
     */
    public void stopAudioPlayer(){
        if(mAudioPlayerController != null){
            mAudioPlayerController.stop();
        }
    }

    /**
     * 停止音乐播放
     */
    public void stopMusicPlayer(){
        if(mMusicPlayerController != null){
            mMusicPlayerController.stop();
        }
    }

    /**
     * 停止视频播放
     */
    public void stopVideoPlayer(){
        if(mVideoPlayerController != null){
            mVideoPlayerController.stop();
        }
    }

    /**
     * 释放所有播放器
     */
    public void release(){
        // The fields are final, so released players are never replaced; any later call on this
        // object still reaches the released controllers.
        releaseAudioPlayer();
        releaseMusicPlayer();
        releaseVideoPlayer();
    }

    /**
     * 释放音频播放器。注意音频播放器是客户演唱歌曲的播放
     */
    public void releaseAudioPlayer(){
        if(mAudioPlayerController != null){
            mAudioPlayerController.release();
        }
    }

    /**
     * 释放音乐播放器。音乐播放器多半是副歌的
     */
    public void releaseMusicPlayer(){
        if(mMusicPlayerController != null){
            mMusicPlayerController.release();
        }
    }

    /**
     * 释放视频播放器。该类多半是：MV或者动画播放器
     */
    public void releaseVideoPlayer(){
        if(mVideoPlayerController != null){
            mVideoPlayerController.release();
        }
    }

    /**
     * 播放Video 和 Music
     * @param videoUrl Video url
     * @param musicUrl Music url
     */
    public void playVideoAndMusic(@Nullable String videoUrl, @Nullable String musicUrl){
        // The singer's audio track is stopped first, so only music and video play together.
        stopAudioPlayer();
        if(mMusicPlayerController != null){
            // Volume is reset before each music start because playAudioAndMusic may have left a
            // custom level set by setVolume.
            mMusicPlayerController.resetVolume();
            startIfNotEmpty(mMusicPlayerController, musicUrl);
        }
        // A null or empty videoUrl stops the video player instead of preparing anything.
        startIfNotEmpty(mVideoPlayerController, videoUrl);
    }

    /**
     * 播放单个视频
     * @param videoUrl video url
     */
    public void playSingleVideo(@Nullable String videoUrl){
        // Audio and music are both stopped, so the video player is the only one left running.
        stopAudioPlayer();
        stopMusicPlayer();
        startIfNotEmpty(mVideoPlayerController, videoUrl);
    }

    /**
     * 播放单个音乐
     */
    public void playSingleMisic(@Nullable String musicUrl){
        // Mirror of playSingleVideo: audio and video are stopped, and the music plays alone at its
        // reset volume.
        stopAudioPlayer();
        stopVideoPlayer();
        if(mMusicPlayerController != null){
            mMusicPlayerController.resetVolume();
            startIfNotEmpty(mMusicPlayerController, musicUrl);
        }
    }

    /**
     * 播放音频和音乐
     * @param musicUrl Music Url
     * @param musicVolume Music 音量
     * @param audioUrl Audio Url
     */
    public void playAudioAndMusic(@Nullable String musicUrl, float musicVolume, String audioUrl){
        // Video is stopped, then the audio track starts, then the music at musicVolume, so both
        // play together.
        stopVideoPlayer();
        startIfNotEmpty(mAudioPlayerController, audioUrl);
        if(mMusicPlayerController != null){
            // The empty check is written out here so that setVolume runs only on the non-empty
            // branch, just before prepareAndStart; an empty musicUrl stops the music and leaves
            // its volume as it was.
            if(TextUtils.isEmpty(musicUrl)){
                mMusicPlayerController.stop();
            } else{
                mMusicPlayerController.setVolume(musicVolume);
                mMusicPlayerController.prepareAndStart(musicUrl);
            }
        }
    }

    /**
     * Shared start rule for the play* methods: a null player is skipped, a URL that
     * TextUtils.isEmpty treats as empty (null or zero length) stops the player, and any other URL
     * goes to prepareAndStart. For example, a non-empty video URL prepares and starts the video
     * player, while null stops it.
     */
    private void startIfNotEmpty(ExoPlayerController player, @Nullable String url) {
        if (player != null) {
            if (TextUtils.isEmpty(url)) {
                player.stop();
            } else {
                player.prepareAndStart(url);
            }
        }
    }

    /**
     * The same listener object is registered on all three players, in the order audio, music,
     * video; null is forwarded as is to each.
     */
    public void setExoPlayerEventListener(@Nullable ExoPlayerController.ExoPlayerEventListener eventListener){
        setAudioPlayerEventListener(eventListener);
        setMusicPlayerEventListener(eventListener);
        setVideoPlayerEventListener(eventListener);
    }

    public void setAudioPlayerEventListener(@Nullable ExoPlayerController.ExoPlayerEventListener eventListener){
        if(mAudioPlayerController != null){
            mAudioPlayerController.setExoPlayerEventListener(eventListener);
        }
    }

    public void setMusicPlayerEventListener(@Nullable ExoPlayerController.ExoPlayerEventListener eventListener){
        if(mMusicPlayerController != null){
            mMusicPlayerController.setExoPlayerEventListener(eventListener);
        }
    }

    public void setVideoPlayerEventListener(@Nullable ExoPlayerController.ExoPlayerEventListener eventListener){
        if(mVideoPlayerController != null){
            mVideoPlayerController.setExoPlayerEventListener(eventListener);
        }
    }

    /**
     * 得到音乐播放控制器
     * @return ExoPlayerController
     */
    @NonNull
    public ExoPlayerController getMusicPlayerController(){
        // The getters hand out the held controller itself, so calls made through it change this
        // object's playback too.
        return mMusicPlayerController;
    }

    /**
     * 得到视频播放控制器
     * @return ExoPlayerController
     */
    @NonNull
    public ExoPlayerController getVideoPlayerController(){
        return mVideoPlayerController;
    }

    /**
     * 得到音频播放控制器
     * @return ExoPlayerController
     */
    @NonNull
    public ExoPlayerController getAudioPlayerController(){
        return mAudioPlayerController;
    }
}
