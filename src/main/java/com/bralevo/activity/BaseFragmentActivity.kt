/*
 * Base for the app's fragment-hosting activities: BaseActivity's font, night-mode, grayscale and
 * analytics handling, but the back key goes to the back-press dispatcher instead of finishing, so
 * fragments and back-press callbacks still see it. requestFail and netServiceError are the failure
 * hooks its subclasses call from a request's catch block.
 */
package com.bralevo.activity

import android.util.Log
import android.view.KeyEvent
import com.hjq.toast.Toaster

open class BaseFragmentActivity : BaseActivity() {

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tells the user that the page's data could not be loaded.
     */
    fun requestFail() {
        Toaster.show("网络请求失败，请稍后重试")
    }

    /**
     * Records why a request of this page failed.
     */
    fun netServiceError(e: Throwable) {
        Log.e(javaClass.simpleName, "request failed", e)
    }
}
