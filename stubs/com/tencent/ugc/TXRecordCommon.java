package com.tencent.ugc;

public class TXRecordCommon {
}
