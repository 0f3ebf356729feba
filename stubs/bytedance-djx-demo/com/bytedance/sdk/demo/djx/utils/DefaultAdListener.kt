// Stand-in for the short-drama SDK demo's DefaultAdListener (not in the project): wraps the app's ad listener.
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class DefaultAdListener(private val listener: IDJXAdListener? = null) : IDJXAdListener
