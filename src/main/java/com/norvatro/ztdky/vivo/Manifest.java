/*
 * Declares two permission name strings as constants in a nested permission class.
 */
package com.norvatro.ztdky.vivo;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.norvatro.ztdky.vivo.permission.KW_SDK_BROADCAST";
    public static final String TT_PANGOLIN="com.norvatro.ztdky.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
