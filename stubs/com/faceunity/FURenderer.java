package com.faceunity;

public class FURenderer {
}
