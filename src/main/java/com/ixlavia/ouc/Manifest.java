/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.ixlavia.ouc;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.guokai.aviation.permission.JPUSH_MESSAGE";
  }
}
