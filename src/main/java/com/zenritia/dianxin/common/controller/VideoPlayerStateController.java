/*
 * Mutable holder for the playback state of a position-indexed player: the current position (-1
 * means none), the current PlayStatus, and whether the host activity is paused. It plays nothing
 * itself. Callers write to it through the setters and the playStatus* shortcuts as they drive the
 * player, and read it back through the is* queries. No locking is done.
 */
package com.zenritia.dianxin.common.controller;

import static com.zenritia.dianxin.common.controller.PlayStatus.DESTROY;
import static com.zenritia.dianxin.common.controller.PlayStatus.PAUSE;
import static com.zenritia.dianxin.common.controller.PlayStatus.RESUME;
import static com.zenritia.dianxin.common.controller.PlayStatus.START;
import static com.zenritia.dianxin.common.controller.PlayStatus.STOP;

public class VideoPlayerStateController{
    private int mCurrentPlayPosition = -1;
    /**
     * Starts at 0, which is no PlayStatus value, so every isCurrentStatus check is false until a
     * status is set.
     */
    private int mCurrentStatus;
    private boolean mIsActivityPause = false;

    public int getCurrentStatus(){
        return mCurrentStatus;
    }

    public void setCurrentStatus(@PlayStatus int status){
        this.mCurrentStatus = status;
    }

    public boolean isCurrentStatus(@PlayStatus int status){
        return mCurrentStatus == status;
    }

    public int getCurrentPlayPosition(){
        return mCurrentPlayPosition;
    }

    public void setCurrentPlayPosition(int position){
        this.mCurrentPlayPosition = position;
    }

    public boolean isCurrentPlayPosition(int position){
        return mCurrentPlayPosition == position;
    }

    public boolean isNotCurrentPlayPosition(int position){
        return mCurrentPlayPosition != position;
    }

    /**
     * True whenever a position has been set, that is, for any value other than -1.
     */
    public boolean isNotCurrentPlayNoPosition(){
        return mCurrentPlayPosition != -1;
    }

    /**
     * START and RESUME count as playing, and PAUSE and STOP as paused; DESTROY and the initial 0
     * match neither query.
     */
    public boolean isCurrentPositionPlaying(){
        return isCurrentStatus(START) || isCurrentStatus(RESUME);
    }

    public boolean isCurrentPositionPause(){
        return isCurrentStatus(PAUSE)|| isCurrentStatus(STOP);
    }

    public void setActivityPause(boolean pause){
        this.mIsActivityPause = pause;
    }

    public boolean isActivityPause(){
        return mIsActivityPause;
    }

    public void playStatusStart(){
        setCurrentStatus(START);
    }

    public void playStatusResume(){
        setCurrentStatus(RESUME);
    }

    public void playStatusPause(){
        setCurrentStatus(PAUSE);
    }

    public void playStatusStop(){
        setCurrentStatus(STOP);
    }

    public void playStatusDestroy(){
        setCurrentStatus(DESTROY);
    }
}
