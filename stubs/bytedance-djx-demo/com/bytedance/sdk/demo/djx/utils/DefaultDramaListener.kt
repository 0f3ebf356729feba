// Stand-in for the short-drama SDK demo's DefaultDramaListener (not in the project): wraps the app's drama listener.
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

class DefaultDramaListener(private val listener: IDJXDramaListener? = null) : IDJXDramaListener
