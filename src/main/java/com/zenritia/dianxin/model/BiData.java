/*
 * Plain holder pairing two values of independent types; the constructor sets them, and both stay
 * publicly mutable.
 */
package com.zenritia.dianxin.model;

public class BiData<T, E> {
	public T dataT;
	public E dataE;

	public BiData(T dataT, E dataE) {
		this.dataT = dataT;
		this.dataE = dataE;
	}
}
