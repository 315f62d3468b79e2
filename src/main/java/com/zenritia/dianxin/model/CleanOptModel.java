/*
 * Selectable option with an integer id, a selected flag and a level label.
 */
package com.zenritia.dianxin.model;

public class CleanOptModel {
	public int id;
	public boolean selected;
	public String level;
}
