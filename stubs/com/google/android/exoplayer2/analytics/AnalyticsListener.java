package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
