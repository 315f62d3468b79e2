/*
 * Turns raw touch events on one view into a recording gesture for an AudioRecorderTouchListener.
 * Between events it keeps whether a recording is live, whether the finger is outside the view, and
 * when recording started. ACTION_DOWN sets this state, MOVE reports crossings of the view edge,
 * and UP or CANCEL clear it before calling back. finishRecord clears the same state from outside,
 * so a later lift is ignored.
 */
package com.zenritia.dianxin.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-to-talk on one view: pressing starts a recording, sliding the finger out of the view marks
 * it for discarding, lifting ends it (too short under {@link #MIN_RECORD_MILLIS}).
 */
public class AudioRecorderTouchHelper implements View.OnTouchListener {

    private static final long MIN_RECORD_MILLIS = 1000L;

    private AudioRecorderTouchListener mListener;
    private boolean mIsRecording = false;
    private boolean mIsOut = false;
    private long mStartTime = 0L;

    private AudioRecorderTouchHelper() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static AudioRecorderTouchHelper attach(View view) {
        AudioRecorderTouchHelper helper = new AudioRecorderTouchHelper();
        view.setOnTouchListener(helper);
        return helper;
    }

    public void setAudioRecorderTouchListener(AudioRecorderTouchListener listener) {
        mListener = listener;
    }

    /**
     * Ends the gesture from outside (e.g. the recorder failed); the recording is not sent.
     */
    public void finishRecord() {
        if (!mIsRecording) {
            return;
        }
        reset();
        if (mListener != null) {
            mListener.onCancelRecord(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a listener the touch is not consumed and the view handles it normally.
        if (mListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is called before the intercept check, so the listener always learns that a
                // press began, even when it then refuses it.
                mListener.onInitAndStartRecord();
                // Without the permissions the press stops here; nothing is recording.
                if (mListener.onInterceptOtherState()) {
                    return true;
                }
                mIsRecording = true;
                mIsOut = false;
                mStartTime = System.currentTimeMillis();
                // Consuming DOWN, as every branch here does, keeps the MOVE, UP and CANCEL events
                // of this gesture coming to this helper.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsRecording) {
                    return true;
                }
                boolean isOut = isOutOfView(v, event);
                // Only crossings of the view edge are reported, not every move.
                if (isOut != mIsOut) {
                    mIsOut = isOut;
                    mListener.onMoveStateChanged(isOut);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mIsRecording) {
                    return true;
                }
                // Read before reset() clears mStartTime and mIsOut; for example, a lift after 800
                // ms gives isTooShort true.
                boolean isTooShort = System.currentTimeMillis() - mStartTime < MIN_RECORD_MILLIS;
                boolean out = mIsOut;
                reset();
                mListener.onFinishRecord(isTooShort, out);
                // A lift outside the view reports the finish and then a cancel with false.
                if (out) {
                    mListener.onCancelRecord(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!mIsRecording) {
                    return true;
                }
                reset();
                mListener.onCancelRecord(false);
                return true;
            default:
                return true;
        }
    }

    private void reset() {
        mIsRecording = false;
        mIsOut = false;
        mStartTime = 0L;
    }

    private static boolean isOutOfView(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Coordinates are relative to the view, so a point exactly on the right or bottom edge
        // still counts as inside.
        return x < 0 || y < 0 || x > v.getWidth() || y > v.getHeight();
    }

    public interface AudioRecorderTouchListener {
        /**
         * The press began: check the permissions and start recording.
         */
        void onInitAndStartRecord();

        /**
         * @return true to stop this press here (e.g. permissions missing)
         */
        boolean onInterceptOtherState();

        void onMoveStateChanged(boolean isOut);

        void onFinishRecord(boolean isTooShort, boolean isOut);

        /**
         * @param toCancelSend true when the recording was already ended elsewhere
         */
        void onCancelRecord(boolean toCancelSend);
    }
}
