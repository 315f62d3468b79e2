package com.google.android.exoplayer2.upstream;

public class DefaultDataSourceFactory {
}
