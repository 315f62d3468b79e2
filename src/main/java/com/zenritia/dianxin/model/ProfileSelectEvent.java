/*
 * Holds an integer selection kind and the list of string values chosen for it.
 */
package com.zenritia.dianxin.model;

import java.util.List;

public class ProfileSelectEvent {
    public int selectType;
    public List<String> selectResult;
}
