/*
 * Playback contract keyed by an int position, with hooks for the activity's pause and resume.
 */
package com.zenritia.dianxin.common.controller;

public interface IVideoPlayController{
    void play(int position);
    void pause();
    void resume();
    void stop();
    void destroy();

    void onActivityPause();
    void onActivityResume();
}
