// Stand-in for XXPermissions' permission names (XXPermissions is not served by any registry).
package com.hjq.permissions;

public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
}
