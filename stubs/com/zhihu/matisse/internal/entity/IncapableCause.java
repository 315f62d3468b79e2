package com.zhihu.matisse.internal.entity;

public class IncapableCause {
}
