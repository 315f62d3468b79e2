/*
 * A layer view that also carries a paster's kind, file path, name and time span. These fields are
 * only stored and returned; nothing here draws them or checks them, so whoever builds the view
 * sets them after construction.
 */
package com.zenritia.txvideo.videoeditor.paster.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenritia.txvideo.videoeditor.common.layer.TCLayerOperationView;

/** A paster on the video: a still picture or an animated paster's key frame, with its file, name and time span. */
public class PasterOperationView extends TCLayerOperationView {
    /**
     * Values for setChildType; until it is set, the field holds 0, which is neither of them.
     */
    public static final int TYPE_CHILD_VIEW_PASTER = 1;
    public static final int TYPE_CHILD_VIEW_ANIMATED_PASTER = 2;

    private int mChildType;
    private String mPasterPath;
    private String mPasterName;
    private long mStartTime;
    private long mEndTime;

    public PasterOperationView(Context context) {
        super(context);
    }

    public PasterOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getChildType() {
        return mChildType;
    }

    public void setChildType(int childType) {
        mChildType = childType;
    }

    public String getPasterPath() {
        return mPasterPath;
    }

    public void setPasterPath(String pasterPath) {
        mPasterPath = pasterPath;
    }

    public String getPasterName() {
        return mPasterName;
    }

    public void setPasterName(String pasterName) {
        mPasterName = pasterName;
    }

    /** The span of the video (ms) the paster shows in. */
    public void setStartTime(long startTime, long endTime) {
        // Both ends are set together and stored as given, with no check that the start comes
        // before the end.
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }
}
