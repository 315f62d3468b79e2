package com.zhihu.matisse.internal.ui.widget;

public class MediaGridInset {
}
