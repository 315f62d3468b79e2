package com.zhihu.matisse.engine;

public interface ImageEngine {
}
