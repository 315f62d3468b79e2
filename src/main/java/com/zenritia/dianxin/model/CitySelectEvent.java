/*
 * Event carrying a selected city as a plain string.
 */
package com.zenritia.dianxin.model;

public class CitySelectEvent {
    public String selectCity;
}
