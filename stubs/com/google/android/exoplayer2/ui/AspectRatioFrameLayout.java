package com.google.android.exoplayer2.ui;

public class AspectRatioFrameLayout {
}
