package com.zhihu.matisse.internal.utils;

public class UIUtils {
}
