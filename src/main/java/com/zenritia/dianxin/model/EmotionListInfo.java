/*
 * Wraps a list of emoticon tabs under the field list.
 */
package com.zenritia.dianxin.model;

import java.util.ArrayList;

public class EmotionListInfo {

    public ArrayList<EmotionList> list;

}
