/*
 * Holds one danmu's drawable parts as public fields, and its position, size, speed and life flags
 * behind accessors. measure derives the width from the layout fields. The channel sets the start
 * x, y and height on dispatch. A painter then moves x and may clear alive, after which the channel
 * drops the model. contains and onTouch hit-test against that position for the view's touch
 * handling.
 */
package com.zenritia.dianxin.common.widget.danmuku.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;

/**
 * One danmu (bullet comment): what to draw (avatar, level, text, background) and where it is.
 * x is its left edge, y the top of its channel; the painter moves x by speed every frame.
 */
public class DanMuModel {

    private String id;
    private String custom;
    private String custom2;
    private int displayType;
    private int type;
    private int priority;

    /**
     * x changes only through setStartPositionX, which also stores the same value as the start
     * position.
     */
    private float x;
    private float y;
    private float startPositionX;
    private int width;
    private int height;
    /**
     * Pixels per frame.
     */
    private float speed = 3F;
    /**
     * The channel removes a model from its lane right after a painter step leaves this false.
     */
    private boolean alive = true;
    /**
     * When this is false, the painter skips the move step, so the model stays in place but is
     * still drawn.
     */
    private boolean moving = true;

    /**
     * Touch is off by default, so onTouch ignores every point until enableTouch(true) is called.
     */
    private boolean enableTouch;
    private OnDanMuTouchCallBackListener onTouchCallBackListener;

    public Bitmap avatar;
    public int avatarWidth;
    public int avatarHeight;
    public boolean avatarStrokes;
    public int marginLeft;

    public CharSequence levelText;
    public float levelTextSize;
    public int levelTextColor;
    public int levelMarginLeft;
    public int levelBitmapWidth;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textMarginLeft;

    public Drawable textBackground;
    public int textBackgroundMarginLeft;
    public int textBackgroundPaddingLeft;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingBottom;
    public int textBackgroundPaddingRight;

    public Bitmap superBitmap;
    public int superBitmapWidth;
    public int superBitmapHeight;

    /**
     * Works out width from the avatar, level and text parts, as the painters lay them out.
     */
    public void measure(TextPaint paint) {
        int textWidth = 0;
        if (text != null && text.length() > 0) {
            // The given paint's text size is changed as a side effect.
            paint.setTextSize(textSize);
            textWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        }
        // For example, margin 10, avatar 60, no level, text margin 8, text 120.3px rounded up to
        // 121 and right padding 12 give 211. The channel's room check and contains rely on this
        // width.
        width = marginLeft + avatarWidth + levelMarginLeft + levelBitmapWidth + textMarginLeft
                + textWidth + textBackgroundPaddingRight;
    }

    /**
     * Whether the point lies on this danmu inside a channel of the given height.
     */
    public boolean contains(float touchX, float touchY, int channelHeight) {
        // The edges count as inside, and the vertical band runs from y down by the given channel
        // height.
        return touchX >= x && touchX <= x + width && touchY >= y && touchY <= y + channelHeight;
    }

    public boolean onTouch(float touchX, float touchY, int channelHeight) {
        // A hit returns true and consumes the touch even when no callback listener is set.
        if (!enableTouch || !contains(touchX, touchY, channelHeight)) {
            return false;
        }
        if (onTouchCallBackListener != null) {
            onTouchCallBackListener.callBack(this);
        }
        return true;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getStartPositionX() {
        return startPositionX;
    }

    /**
     * The painters set the next left edge through this.
     */
    public void setStartPositionX(float startPositionX) {
        this.startPositionX = startPositionX;
        // Setting both together means x and startPositionX are equal after every call.
        this.x = startPositionX;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public void enableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setOnTouchCallBackListener(OnDanMuTouchCallBackListener onTouchCallBackListener) {
        this.onTouchCallBackListener = onTouchCallBackListener;
    }
}
