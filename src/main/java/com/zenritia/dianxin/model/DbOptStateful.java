/*
 * Tags an object with a pending database operation, stored as an int that the State annotation
 * limits to insert, update or delete.
 */
package com.zenritia.dianxin.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DbOptStateful {

	/**
	 * Source-retention IntDef, so lint flags values other than 0, 1 or 2; nothing is checked at
	 * run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({STATE_INSERT, STATE_UPDATE, STATE_DELETE})
	public @interface State {

	}

	public static final int STATE_INSERT = 0;
	public static final int STATE_UPDATE = 1;
	public static final int STATE_DELETE = 2;

	@State
	public int state;

}
