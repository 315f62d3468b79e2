/*
 * Moves a danmaku rightwards each layout pass and retires it once it has fully left the channel.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.painter;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel;

public class L2RPainter extends DanMuPainter {

    @Override
    protected void layout(DanMuModel danMu, DanMuChannel channel) {
        // Retires the item once x reaches channel width plus its own width; otherwise x grows by
        // 1.5 times speed, so speed 4 adds 6 per call.
        if (danMu.getX() >= channel.width + danMu.getWidth()) {
            danMu.setAlive(false);
        } else {
            danMu.setStartPositionX(danMu.getX() + danMu.getSpeed() * 1.5f);
        }

    }
}
