/*
 * Turns recorder loudness into a stream of levels by polling DxAudioRecorder.getMaxAmplitude on an
 * RxJava interval.
 */
package com.zenritia.dianxin.common.record;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * The recording's loudness as a level 0..MAX_LEVEL, polled every 200 ms while subscribed.
 */
public final class RxAmplitudeForDx {

    public static final int MAX_LEVEL = 8;
    private static final long INTERVAL_MILLIS = 200L;
    private static final int MAX_AMPLITUDE = 32767;

    private RxAmplitudeForDx() {
    }

    public static Observable<Integer> from(DxAudioRecorder recorder) {
        return Observable.interval(INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .map(tick -> level(recorder.getMaxAmplitude()));
    }

    static int level(int amplitude) {
        // Splits 0..32767 into nine equal bands: 16384 * 9 / 32768 = 4 and 32767 * 9 / 32768 = 8.
        // The clamp keeps out-of-range input within 0..8.
        int level = amplitude * (MAX_LEVEL + 1) / (MAX_AMPLITUDE + 1);
        return Math.max(0, Math.min(MAX_LEVEL, level));
    }
}
