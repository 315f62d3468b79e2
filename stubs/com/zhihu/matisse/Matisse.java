package com.zhihu.matisse;

public class Matisse {
}
