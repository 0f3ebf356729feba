/*
 * Completes a web permission request from a pass or fail result.
 */
package com.bralevo.activity

import com.tencent.smtt.export.external.interfaces.PermissionRequest

private class PermissionResultHandler(
    private val permissionRequest: PermissionRequest?,
) : (Boolean) -> Unit {
    override fun invoke(isPass: Boolean) {
        // A null request is ignored.
        permissionRequest?.let { request ->
            if (isPass) {
                // A pass grants every resource the request asked for, and a fail denies the whole
                // request.
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }
}
