/*
 * Full-screen host for one WebViewFragment. onCreate copies the launching intent's string extras
 * into the fragment's arguments, using "" for missing ones and "20" for post_cart, then adds the
 * fragment. Key presses, saved state, permission and activity results, and resume, pause and
 * destroy are all passed on to that fragment.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

class WebViewActivity : BaseFragmentActivity() {

    /**
     * Set in onCreate; every later override dereferences it.
     */
    lateinit var webViewFragment: WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate: content is laid out behind a transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_2)
        webViewFragment = WebViewFragment()
        val bundle =Bundle()
        bundle.putString("post_cart",intent.getStringExtra("post_cart")?:"20")
        bundle.putString("type", intent.getStringExtra("type")?:"")
        bundle.putString("title", intent.getStringExtra("title")?:"")
        bundle.putString("webUrl", intent.getStringExtra("webUrl")?:"")
        bundle.putString("desc", intent.getStringExtra("desc")?:"")
        bundle.putString("commentStatus", intent.getStringExtra("commentStatus")?:"")
        bundle.putString("commentCount", intent.getStringExtra("commentCount")?:"")
        bundle.putString("likes", intent.getStringExtra("likes")?:"")
        bundle.putString("channel", intent.getStringExtra("channel")?:"")
        bundle.putString("newsId", intent.getStringExtra("newsId")?:"")
        bundle.putString("mobileUrl", intent.getStringExtra("mobileUrl")?:"")
        bundle.putString("picUrl", intent.getStringExtra("picUrl")?:"")
        bundle.putString("shareUrl", intent.getStringExtra("shareUrl")?:"")
        webViewFragment.arguments=bundle
        // Replaces whatever is in fragmentContainer; commit is asynchronous, so the fragment is
        // attached after onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, webViewFragment).commit()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The fragment sees the key first. Default handling, such as finishing on Back, runs only
        // when the fragment returns false.
        if (webViewFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewFragment.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // super is not called, so results go only to the fragment.
        webViewFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webViewFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Called directly after the activity's own super call, on top of the FragmentManager's own
        // dispatch.
        webViewFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        webViewFragment.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewFragment.onDestroy()
    }
}
