/*
 * Callback passing the clicked View plus a string name and int type.
 */
package com.bralevo.activity.interfaces

import android.view.View

interface LisneterClicktHandler {
	fun onLisneterHandler(view:View, clickName:String, clickType: Int);
}
