/*
 * Carries only whether an emoticon index page is selected.
 */
package com.zenritia.dianxin.model;

public class EmotionIndexModel {

    public boolean pageSelected;

}
