package com.tencent.ugc;

public class TXVideoEditer {
}
