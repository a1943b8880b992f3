/** Stand-in for SoulPermission (com.qw.soul.permission, not served by any registry; "callbcak" is the library's spelling): result of a check-and-request. */
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
