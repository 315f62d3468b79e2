/*
 * Keeps the models of one lane in entry order and admits a new one only when the last has moved
 * far enough in. Every frame it runs each model through the painter and removes those no longer
 * alive.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.channel;

import android.graphics.Canvas;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.painter.IDanMuPainter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One horizontal lane of the danmu view. A new danmu enters at the right edge once the one before
 * it has fully come in and left a gap behind it, so two danmus of a lane never overlap.
 */
public class DanMuChannel {

    public int width;
    public int height;
    /**
     * Top of the lane in the view.
     */
    public int topY;
    /**
     * Space kept between the tail of one danmu and the next.
     */
    public int gap;

    private final List<DanMuModel> mDanMuModels = new ArrayList<>();
    private IDanMuPainter mPainter;

    public DanMuChannel(int width, int height, int topY, int gap) {
        this.width = width;
        this.height = height;
        this.topY = topY;
        this.gap = gap;
    }

    public void setPainter(IDanMuPainter painter) {
        mPainter = painter;
    }

    /**
     * Whether a new danmu can enter now: the lane is empty or its last danmu's right edge is at
     * least gap away from the lane's right edge.
     */
    public boolean canDispatch() {
        if (mDanMuModels.isEmpty()) {
            return true;
        }
        DanMuModel last = mDanMuModels.get(mDanMuModels.size() - 1);
        // For example, with width 1080 and gap 40, a last model at x 900 and 150 wide ends at 1090
        // and blocks entry. Once it reaches x 880 the sum is 1070, and a new one may enter.
        return last.getX() + last.getWidth() + gap <= width;
    }

    /**
     * Places the danmu at the lane's right edge and top, or returns false when there is no room yet.
     */
    public boolean dispatch(DanMuModel danMuModel) {
        if (!canDispatch()) {
            return false;
        }
        // The starting x equals the lane width, so the model begins just past the right edge and
        // scrolls into view.
        danMuModel.setStartPositionX(width);
        danMuModel.setY(topY);
        danMuModel.setHeight(height);
        danMuModel.setAlive(true);
        mDanMuModels.add(danMuModel);
        return true;
    }

    /**
     * Moves and draws every danmu of the lane once, then drops the ones that died.
     */
    public void draw(Canvas canvas) {
        Iterator<DanMuModel> iterator = mDanMuModels.iterator();
        while (iterator.hasNext()) {
            DanMuModel model = iterator.next();
            if (mPainter != null) {
                mPainter.execute(canvas, model, this);
            }
            // The painter runs first, so a model that dies in this step is removed before the next
            // frame.
            if (!model.isAlive()) {
                // Removing through the iterator lets dead models be dropped while the list is
                // being walked.
                iterator.remove();
            }
        }
    }

    public List<DanMuModel> getDanMuModels() {
        // The live list itself is returned, and the view's touch handling walks it directly.
        return mDanMuModels;
    }

    public boolean isEmpty() {
        return mDanMuModels.isEmpty();
    }

    public void clear() {
        mDanMuModels.clear();
    }
}
