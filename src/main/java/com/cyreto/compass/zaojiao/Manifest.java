package com.cyreto.compass.zaojiao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated holder for the custom permission name used for JPush messages.
   */
  public static final class permission {
    /** 极光推送用户权限 */
    public static final String JPUSH_MESSAGE="com.cyreto.compass.zaojiao.permission.JPUSH_MESSAGE";
  }
}
