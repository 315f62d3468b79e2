package com.faceunity.entity;

public class Effect {
}
