/*
 * Plain holder for a label's name, an int gender code and a normal flag.
 */
package com.zenritia.dianxin.model;

public class LabelData {
    public String name;
    public int gender;
    public boolean normal;
}
