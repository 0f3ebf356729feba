// Stand-in for the short-drama SDK demo's DefaultDramaUnlockListener (not in the project): unlocks lockSet
// episodes per ad for the given activity, wrapping the app's own unlock listener.
package com.bytedance.sdk.demo.djx.utils

import android.app.Activity

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

class DefaultDramaUnlockListener(
    val context: Activity,
    val lockSet: Int,
    private val listener: IDJXDramaUnlockListener? = null
) : IDJXDramaUnlockListener
