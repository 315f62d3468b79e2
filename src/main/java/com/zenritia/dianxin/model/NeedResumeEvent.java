package com.zenritia.dianxin.model;

/**
 * EventBus event: a dialog over the feed closed, playback may resume.
 */
public class NeedResumeEvent {
}
