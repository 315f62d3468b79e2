/*
 * Wraps one MediaRecorder behind a single shared instance and a three-state machine: idle,
 * prepared and recording. prepareRecord builds and configures a new MediaRecorder, startRecord
 * starts it and notes the start time, and stopRecord stops and releases it. Every failure resets
 * the state to idle and reports an ERROR_ code through the one error listener. progress,
 * progressForMillis and getMaxAmplitude read the running recording and return 0 in any other
 * state. The methods that touch the recorder are synchronized on the instance, so calls from a
 * polling thread and the UI thread run one at a time.
 */
package com.zenritia.dianxin.common.record;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.github.piasy.rxandroidaudio.AudioRecorder;

import java.io.File;
import java.io.IOException;

/**
 * The app's one voice recorder over MediaRecorder: prepare with the source, format, encoder,
 * rates and output file, then start and stop. Progress is the time recorded so far.
 */
public final class DxAudioRecorder {

    public static final int ERROR_SDCARD_ACCESS = 1;
    public static final int ERROR_INTERNAL = 2;
    public static final int ERROR_NOT_PREPARED = 3;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 1;
    private static final int STATE_RECORDING = 2;

    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DxAudioRecorder sInstance;

    private MediaRecorder mRecorder;
    private int mState = STATE_IDLE;
    private long mStartTime;
    private AudioRecorder.OnErrorListener mOnErrorListener;

    private DxAudioRecorder() {
    }

    public static DxAudioRecorder getInstance() {
        if (sInstance == null) {
            synchronized (DxAudioRecorder.class) {
                if (sInstance == null) {
                    sInstance = new DxAudioRecorder();
                }
            }
        }
        return sInstance;
    }

    public void setOnErrorListener(AudioRecorder.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    /**
     * Sets up a new recording into outputFile; any recording still running is stopped first.
     * False (and an error callback) when the recorder cannot be prepared.
     */
    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder,
                                              int sampleRate, int bitRate, File outputFile) {
        // Releases any earlier MediaRecorder and resets to idle, so the previous recorder is
        // released before a new one replaces it.
        stopRecord();
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source before output format, and format before
            // encoder, rates and output file; prepare comes last.
            mRecorder.setAudioSource(audioSource);
            mRecorder.setOutputFormat(outputFormat);
            mRecorder.setAudioSamplingRate(sampleRate);
            mRecorder.setAudioEncodingBitRate(bitRate);
            mRecorder.setAudioEncoder(audioEncoder);
            mRecorder.setOutputFile(outputFile.getAbsolutePath());
            mRecorder.prepare();
            mState = STATE_PREPARED;
            return true;
        } catch (IOException e) {
            // prepare declares IOException, which is reported as ERROR_SDCARD_ACCESS; runtime
            // failures from the setters or from prepare become ERROR_INTERNAL.
            onError(ERROR_SDCARD_ACCESS);
        } catch (RuntimeException e) {
            onError(ERROR_INTERNAL);
        }
        // Reached only on failure: the half-configured recorder is released and the state goes
        // back to idle.
        releaseRecorder();
        return false;
    }

    /**
     * Starts the prepared recording; false when nothing is prepared or it fails to start.
     */
    public synchronized boolean startRecord() {
        if (mState != STATE_PREPARED) {
            // Already recording counts as success with no error; only an idle recorder reports
            // ERROR_NOT_PREPARED.
            if (mState != STATE_RECORDING) {
                onError(ERROR_NOT_PREPARED);
            }
            return mState == STATE_RECORDING;
        }
        try {
            mRecorder.start();
            // The start time comes from elapsedRealtime, which keeps counting through deep sleep
            // and ignores wall-clock changes.
            mStartTime = SystemClock.elapsedRealtime();
            mState = STATE_RECORDING;
            return true;
        } catch (RuntimeException e) {
            onError(ERROR_INTERNAL);
            releaseRecorder();
            return false;
        }
    }

    /**
     * Stops and releases the recorder; returns the seconds recorded (0 when not recording).
     */
    public synchronized int stopRecord() {
        if (mRecorder == null) {
            mState = STATE_IDLE;
            return 0;
        }
        // Read before stopping, because progress is 0 once the state leaves recording. For
        // example, a start at 10000 ms and a stop at 12750 ms give 2750 ms, which is 2 seconds.
        int seconds = progress();
        if (mState == STATE_RECORDING) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // Stopping right after start throws; the file is then unusable.
                onError(ERROR_INTERNAL);
                seconds = 0;
            }
        }
        // A recorder that was prepared but never started is released here without stop, and 0 is
        // returned.
        releaseRecorder();
        return seconds;
    }

    /**
     * Whole seconds recorded so far.
     */
    public synchronized int progress() {
        return (int) (progressForMillis() / 1000);
    }

    /**
     * Milliseconds recorded so far; 0 when not recording.
     */
    public synchronized long progressForMillis() {
        if (mState != STATE_RECORDING) {
            return 0;
        }
        return SystemClock.elapsedRealtime() - mStartTime;
    }

    /**
     * The largest amplitude since the last call, 0..32767 (0 when not recording).
     */
    public synchronized int getMaxAmplitude() {
        if (mState != STATE_RECORDING) {
            return 0;
        }
        try {
            // A runtime failure while reading the amplitude is treated as silence.
            return mRecorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        mState = STATE_IDLE;
    }

    private void onError(int error) {
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(error);
        }
    }
}
