/*
 * User model with an added token string; every other field is inherited from UserModel.
 */
package com.zenritia.dianxin.model;

public class AuthModel extends UserModel {
	public String token;
}
