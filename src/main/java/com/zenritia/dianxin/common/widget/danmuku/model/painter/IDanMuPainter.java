/*
 * Declares what a danmaku painter offers: drawing one model in its channel onto a canvas, setting
 * alpha, requesting layout, and hiding either all or only normal items.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.painter;

import android.graphics.Canvas;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel;

public interface IDanMuPainter {

    void execute(Canvas canvas, DanMuModel model, DanMuChannel channel);

    void setAlpha(int alpha);

    void requestLayout();

    void hideAll(boolean hide);

    void hideNormal(boolean hide);

}
