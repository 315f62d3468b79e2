/*
 * Defines the two callbacks that every observer adapter in this package forwards results to.
 */
package com.zenritia.dianxin.repository.observer;

/**
 * 数据观察者回调
 */
public interface IDataObserver<T> {

  /**
   * Errno passed for stream errors, which carry no server code.
   */
  int ERRNO_UNKNOWN = -1;

  /**
   * 数据请求成功回调
   *
   * @param data 数据
   */
  public void onResponse(T data);

  /**
   * 数据请求失败回调
   *
   * @param errno 错误码
   * @param errMsg 错误信息
   */
  public void onFailure(int errno, String errMsg);
}
