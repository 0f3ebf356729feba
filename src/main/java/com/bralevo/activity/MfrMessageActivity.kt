/*
 * Opens the link carried by a push notification that the user tapped. The launching intent is
 * handed to UmengNotifyClick in onCreate, and any later intent is handed over in onNewIntent. Its
 * onMessage callback reads the message extras and starts either a news page or a plain web page.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.bralevo.activity.util.webUtil.WebStart

class MfrMessageActivity : Activity() {
    private var mContext: Context? = null
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val rawMessageString = msg.raw.toString()
            // Messages whose raw form is empty are ignored.
            if (!TextUtils.isEmpty(rawMessageString)) {
                runOnUiThread {
                    val custom = msg.extra
                    if (custom != null) {
                        // Nothing opens without a "url" extra. If a "newsId" extra is also
                        // present, the news page gets that id and the "newsType" extra, which may
                        // be null; otherwise the url opens as a plain web page.
                        if (custom.containsKey("url")) {
                            if (custom.containsKey("newsId")) {
                                WebStart.startNews(this@MfrMessageActivity, custom["url"], null, null, custom["newsId"], custom.get("newsType"))
                            } else {
                                WebStart.start(this@MfrMessageActivity, custom["url"])
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mfr_message_layout)
        mContext = this
        mNotificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes intents delivered to an already running instance, so a second tap is handled too.
        mNotificationClick.onNewIntent(intent)
    }
}
