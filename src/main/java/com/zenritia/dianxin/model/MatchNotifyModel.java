/*
 * Holds one int field whose snake_case name matches its JSON key directly, so it needs no
 * annotation.
 */
package com.zenritia.dianxin.model;

public class MatchNotifyModel {
      public int match_notify; //匹配成功通知类型

}
