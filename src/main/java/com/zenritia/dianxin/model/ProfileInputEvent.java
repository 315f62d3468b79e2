/*
 * Plain carrier; editType tells which field the typed inputResult belongs to.
 */
package com.zenritia.dianxin.model;

/**
 * EventBus event: the text typed on the profile input screen, for the given edit type.
 */
public class ProfileInputEvent {
    public int editType;
    public String inputResult;
}
