/*
 * Runs a frame loop in onDraw. Each frame it hands waiting models from a queue to lanes built from
 * the view's size, then has every lane move and draw its models through one shared painter. It
 * schedules the next frame until the queue and every lane are empty. prepare must come first, and
 * add or jumpQueue restart a stopped loop by invalidating. mShowing carries across frames so the
 * complete listener runs once per burst.
 */
package com.zenritia.dianxin.common.widget.danmuku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel;
import com.zenritia.dianxin.common.widget.danmuku.model.painter.DxDanMuPainter;
import com.zenritia.dianxin.common.widget.danmuku.model.painter.IDanMuPainter;
import com.zenritia.dianxin.common.widget.danmuku.model.utils.DimensionUtil;
import com.zenritia.dianxin.common.widget.danmuku.model.utils.PaintUtils;
import com.zenritia.dianxin.common.widget.danmuku.view.IDanMuParent;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuCompleteListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows danmus moving right to left in lanes. Queued danmus enter a lane as soon as it has room;
 * when the queue and every lane are empty again the complete listener is told.
 */
public class DanMuView extends View implements IDanMuParent {

    private final LinkedList<DanMuModel> mQueue = new LinkedList<>();
    private final List<DanMuChannel> mChannels = new ArrayList<>();
    private final IDanMuPainter mPainter = new DxDanMuPainter();
    private final TextPaint mMeasurePaint = PaintUtils.getPaint();
    private final int mChannelHeight;
    private final int mChannelGap;
    private OnDanMuCompleteListener mDanMuCompleteListener;
    /**
     * Only prepare sets this and only release clears it; while it is false, onDraw draws nothing.
     */
    private boolean mPrepared;
    private boolean mSleeping;
    /**
     * This is true once a model has been dispatched since the last completion, so an already empty
     * view does not report complete again.
     */
    private boolean mShowing;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mChannelHeight = DimensionUtil.dpToPx(context, 40);
        mChannelGap = DimensionUtil.dpToPx(context, 20);
    }

    public void setDanMuCompleteListener(OnDanMuCompleteListener danMuCompleteListener) {
        mDanMuCompleteListener = danMuCompleteListener;
    }

    /**
     * Starts drawing; the lanes are made once the view has a size.
     */
    public void prepare() {
        mPrepared = true;
        mSleeping = false;
        // With a zero size this does nothing, and onSizeChanged builds the lanes once layout gives
        // a size.
        initChannels(getWidth(), getHeight());
        invalidate();
    }

    public void forceSleep() {
        // Sleeping only stops onDraw from scheduling the next frame; any later invalidate still
        // draws one frame.
        mSleeping = true;
    }

    public void forceWake() {
        mSleeping = false;
        invalidate();
    }

    public void hideAllDanMuView(boolean hide) {
        mPainter.hideAll(hide);
        invalidate();
    }

    public void clearAllDanMu() {
        mQueue.clear();
        for (DanMuChannel channel : mChannels) {
            channel.clear();
        }
        mShowing = false;
        invalidate();
    }

    public void release() {
        clearAllDanMu();
        mPrepared = false;
        mDanMuCompleteListener = null;
    }

    @Override
    public void add(DanMuModel danMuModel) {
        if (danMuModel == null) {
            return;
        }
        mQueue.add(danMuModel);
        invalidate();
    }

    @Override
    public void jumpQueue(List<DanMuModel> danMuModels) {
        if (danMuModels == null || danMuModels.isEmpty()) {
            return;
        }
        mQueue.addAll(0, danMuModels);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initChannels(w, h);
    }

    private void initChannels(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        mChannels.clear();
        // There is one lane per whole lane height, with at least one, so a 200px view with 80px
        // lanes gets two lanes, at tops 0 and 80. Rebuilding drops the models in the old lanes.
        int count = Math.max(1, height / mChannelHeight);
        for (int i = 0; i < count; i++) {
            DanMuChannel channel = new DanMuChannel(width, mChannelHeight, i * mChannelHeight, mChannelGap);
            channel.setPainter(mPainter);
            mChannels.add(channel);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mPrepared || mChannels.isEmpty()) {
            return;
        }
        // Each waiting danmu takes the first lane with room; the rest wait for the next frame.
        for (DanMuChannel channel : mChannels) {
            if (mQueue.isEmpty()) {
                break;
            }
            DanMuModel next = mQueue.peek();
            // The model is measured before it is offered, so once it is a lane's last model its
            // width is ready for the room check and the touch test.
            next.measure(mMeasurePaint);
            // A refused model stays at the head and is offered to the next lane, so each lane
            // takes at most one per frame; with three free lanes and five waiting, three enter
            // now.
            if (channel.dispatch(next)) {
                mQueue.poll();
                mShowing = true;
            }
        }
        boolean empty = true;
        for (DanMuChannel channel : mChannels) {
            channel.draw(canvas);
            empty &= channel.isEmpty();
        }
        // The loop ends here without scheduling another frame, until add, jumpQueue, prepare,
        // forceWake or any other invalidate draws again.
        if (empty && mQueue.isEmpty()) {
            if (mShowing) {
                mShowing = false;
                if (mDanMuCompleteListener != null) {
                    mDanMuCompleteListener.onComplete();
                }
            }
            return;
        }
        if (!mSleeping) {
            postInvalidateOnAnimation();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is tested, and the first model that accepts it, scanning lanes from the
        // top, consumes the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (DanMuChannel channel : mChannels) {
                for (DanMuModel model : channel.getDanMuModels()) {
                    // The lane's height, not the model's own, sets the vertical touch band.
                    if (model.onTouch(event.getX(), event.getY(), channel.height)) {
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
