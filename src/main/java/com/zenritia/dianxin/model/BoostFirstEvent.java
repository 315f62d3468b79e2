package com.zenritia.dianxin.model;

/**
 * 首页下拉加载更多出现安全区域（及发送内容到登录页面时 拉取新视频第一个）的通知
 */
public class BoostFirstEvent {
}
