package com.zhihu.matisse.internal.model;

public class SelectedItemCollection {
}
