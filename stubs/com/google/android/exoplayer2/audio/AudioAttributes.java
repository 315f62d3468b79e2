package com.google.android.exoplayer2.audio;

public class AudioAttributes {
}
