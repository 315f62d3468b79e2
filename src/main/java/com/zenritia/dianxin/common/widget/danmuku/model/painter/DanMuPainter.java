/*
 * Leaves to subclasses how a danmu moves, through layout. execute runs that move and then, unless
 * hiding applies, draws the text using the alpha and hide flags held by this painter instance.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel;
import com.zenritia.dianxin.common.widget.danmuku.model.utils.PaintUtils;

/**
 * Base painter: moves a danmu through {@link #layout} (the subclass decides the direction) and
 * draws its text centred in the channel.
 */
public abstract class DanMuPainter implements IDanMuPainter {

    protected final TextPaint paint = PaintUtils.getPaint();
    private boolean hide;
    private boolean hideAll;
    private int alpha = 255;

    protected abstract void layout(DanMuModel danMu, DanMuChannel channel);

    protected void draw(Canvas canvas, DanMuModel danMu, DanMuChannel channel) {
        if (TextUtils.isEmpty(danMu.text)) {
            return;
        }
        paint.setTextSize(danMu.textSize);
        paint.setColor(danMu.textColor);
        // Alpha is set after the colour because setColor replaces the paint's alpha with the
        // colour's own.
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);
        // With y at 80 and an 80px channel, the text's vertical centre lands at 120.
        float baseline = danMu.getY() + channel.height / 2F - (paint.ascent() + paint.descent()) / 2;
        float left = danMu.getX() + danMu.marginLeft + danMu.avatarWidth + danMu.textMarginLeft;
        canvas.drawText(danMu.text.toString(), left, baseline, paint);
    }

    @Override
    public void execute(Canvas canvas, DanMuModel model, DanMuChannel channel) {
        // The move happens even when drawing is skipped afterwards, so hidden danmus still travel
        // and can leave their lane.
        if (model.isMoving()) {
            layout(model, channel);
        }
        if (hideAll || (hide && model.getPriority() == 50)) {
            return;
        }
        draw(canvas, model, channel);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void requestLayout() {
        //NOP
    }

    @Override
    public void hideAll(boolean hide) {
        this.hideAll = hide;
    }

    @Override
    public void hideNormal(boolean hide) {
        this.hide = hide;
    }
}
