package com.tencent.ugc;

public class TXVideoEditConstants {
}
