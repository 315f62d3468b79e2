/*
 * Wraps a WaveVisualizerView as a full-size FrameLayout layer, resetting it on both attach and
 * detach. Audio session, shutdown, restart and release calls are forwarded to the view.
 */
package com.zenritia.dianxin.common.videoui;

import android.content.Context;
import android.widget.FrameLayout;

import com.zenritia.dianxin.common.widget.visualizer.WaveVisualizerView;

/**
 * 波动 可视化视图
 */
public class WaveVisualizerController implements IDynamicViewController {

    private final WaveVisualizerView mWaveVisualizerView;

    public WaveVisualizerController(Context context) {
        mWaveVisualizerView = new WaveVisualizerView(context);
    }

    @Override
    public void removeFromParent() {
        // 重置
        mWaveVisualizerView.reset();
        DynamicViewUtils.removeFromParent(mWaveVisualizerView);
    }

    @Override
    public void addToParent(FrameLayout frameLayout) {
        // 重置
        mWaveVisualizerView.reset();
        DynamicViewUtils.addToParentMatchMatch(frameLayout, mWaveVisualizerView);
    }

    public void setAudioSessionId(int audioSessionId) {
        mWaveVisualizerView.setAudioSessionId(audioSessionId);
    }

    public WaveVisualizerView getWaveVisualizerView() {
        return mWaveVisualizerView;
    }

    public void shutdown() {
        mWaveVisualizerView.shutdown();
    }

    public void restart() {
        // Restart runs only while the view sits in a FrameLayout, so after removeFromParent the
        // call is skipped.
        if (!(mWaveVisualizerView.getParent() instanceof FrameLayout)) {
            return;
        }
        mWaveVisualizerView.restart();
    }

    public void release() {
        mWaveVisualizerView.release();
    }
}
