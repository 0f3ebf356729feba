// Stand-in for the short-drama SDK demo's DefaultDrawListener (not in the project): wraps the app's feed listener.
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

class DefaultDrawListener(private val listener: IDJXDrawListener? = null) : IDJXDrawListener
