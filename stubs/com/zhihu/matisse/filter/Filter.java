package com.zhihu.matisse.filter;

public class Filter {
}
