/*
 * Holds an app-wide request code for the web AI test screen.
 */
package com.zenritia.dianxin.repository;

/**
 * App常量
 *
 */
public interface AppConsts {
    int REQUEST_CODE_WEB_AI_TEST = 100; // ai测试
}
