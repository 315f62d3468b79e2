package com.google.android.exoplayer2;

public class PlaybackParameters {
}
