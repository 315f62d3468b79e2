/*
 * Wraps a list of emoticon tabs under the field data.
 */
package com.zenritia.dianxin.model;

import java.util.ArrayList;

public class EmotionListRespModel {

    public ArrayList<EmotionList> data;

}
