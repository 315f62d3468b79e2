/*
 * Wraps a DoubleBarVisualizer as a full-size layer that can be attached to and detached from a
 * FrameLayout, forwarding audio session, colour, density and gap settings to it. The visualizer is
 * reset each time it is attached.
 */
package com.zenritia.dianxin.common.videoui;

import android.content.Context;
import android.widget.FrameLayout;

import com.zenritia.dianxin.common.widget.visualizer.DoubleBarVisualizer;

/**
 * 双线 动态曲线
 */
public class DoubleBarVisualizerController implements IDynamicViewController {

    private final DoubleBarVisualizer mDoubleBarVisualizer;

    public DoubleBarVisualizerController(Context context) {
        mDoubleBarVisualizer = new DoubleBarVisualizer(context);
    }

    @Override
    public void removeFromParent() {
        DynamicViewUtils.removeFromParent(mDoubleBarVisualizer);
    }

    @Override
    public void addToParent(FrameLayout frameLayout) {
        // Reset happens before attaching, so each attach starts from a fresh state.
        mDoubleBarVisualizer.reset();
        DynamicViewUtils.addToParentMatchMatch(frameLayout, mDoubleBarVisualizer);
    }

    public void setAudioSessionId(int audioSessionId, int displaySize) {
        mDoubleBarVisualizer.setAudioSessionId(audioSessionId, displaySize);
    }

    public void setColor(int firstColor, int secondColor) {
        mDoubleBarVisualizer.setColor(firstColor, secondColor);
    }

    public void setDensity(float density) {
        mDoubleBarVisualizer.setDensity(density);
    }

    public void setGap(int gap) {
        mDoubleBarVisualizer.setGap(gap);
    }

    public void shutdown() {
        mDoubleBarVisualizer.shutdown();
    }

    public void restart() {
        // Restart runs only while the visualizer sits in a FrameLayout, so after removeFromParent
        // the call does nothing.
        if (!(mDoubleBarVisualizer.getParent() instanceof FrameLayout)) {
            return;
        }
        mDoubleBarVisualizer.restart();
    }

    public void release() {
        mDoubleBarVisualizer.release();
    }
}
