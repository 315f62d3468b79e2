package com.tencent.liteav.basic.log;

public class TXCLog {
}
