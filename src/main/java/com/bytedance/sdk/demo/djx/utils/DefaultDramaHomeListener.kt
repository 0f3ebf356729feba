/*
 * Forwards drama-home item clicks, with drama and extras unchanged, to an optional wrapped
 * listener; when none is given, clicks are ignored.
 */
package com.bytedance.sdk.demo.djx.utils

import android.app.Activity

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama

class DefaultDramaHomeListener(
    val context: Activity,
    private val listener: IDJXDramaHomeListener? = null
) : IDJXDramaHomeListener() {
    override fun onItemClick(drama: DJXDrama?, extra: Map<String, Any>?) {
        listener?.onItemClick(drama, extra)
    }
}
