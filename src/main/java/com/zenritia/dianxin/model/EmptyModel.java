/*
 * Declares no fields or methods, so it holds no data.
 */
package com.zenritia.dianxin.model;

public class EmptyModel {
}
