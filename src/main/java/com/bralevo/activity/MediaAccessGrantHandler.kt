/*
 * Answers a media access request once a permission check finishes, calling the callback only when
 * it passed.
 */
package com.bralevo.activity

import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback

private class MediaAccessGrantHandler(
    private val callback: MediaAccessPermissionsCallback?,
) : (Boolean) -> Unit {
    override fun invoke(isPass: Boolean) {
        if (isPass) {
            // A false result or a null callback leaves the request unanswered.
            callback?.invoke("", 4L, false)
        }
    }
}
