/*
 * Holds the custom permission names the app's push integrations use, as string constants grouped
 * in a nested permission class that code can refer to.
 */
package com.zenritia.dianxin;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zenritia.dianxin.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.zenritia.dianxin.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.zenritia.dianxin.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.zenritia.dianxin.permission.PROCESS_PUSH_MSG";

    public static final String dianxin = "getui.permission.GetuiService.com.zenritia.dianxin";
  }
}
