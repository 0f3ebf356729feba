/*
 * Drives auto-advance of a DecoratorViewPager. MSG_UPDATE_IMAGE steps currentItem and re-posts
 * itself every MSG_DELAY ms, MSG_PAGE_CHANGED syncs currentItem with the page the user reached,
 * and MSG_KEEP_SILENT / MSG_BREAK_SILENT pause and resume the loop. The no-argument Handler
 * constructor binds it to the creating thread's Looper.
 */
package com.bralevo.activity.util.viewpageUtil

import android.os.Handler
import android.os.Message

open class LayoutHandler(adViewPager: DecoratorViewPager?, count: Int) : Handler() {

    private val adViewPager: DecoratorViewPager?
    val MSG_UPDATE_IMAGE = 1
    val MSG_KEEP_SILENT = 2
    val MSG_BREAK_SILENT = 3
    val MSG_PAGE_CHANGED = 4
    val MSG_DELAY = 3000L //延时
    private var currentItem = 0
    private val count: Int

    //接收到消息后处理
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_BREAK_SILENT -> {
                // Removing first leaves exactly one pending update after the resume.
                removeMessages(MSG_UPDATE_IMAGE)
                sendEmptyMessageDelayed(
                    MSG_UPDATE_IMAGE,
                    MSG_DELAY
                )
            }
            MSG_PAGE_CHANGED -> {
                //记录当前的页号，避免播放的时候页面显示不正确。
                currentItem = msg.arg1
            }
            // Drops the pending MSG_UPDATE_IMAGE, so auto-advance stops until MSG_BREAK_SILENT.
            MSG_KEEP_SILENT -> {
                removeMessages(MSG_UPDATE_IMAGE)
            }
            MSG_UPDATE_IMAGE -> {
                //到达末尾时回到第一页。
                if (count == currentItem) {
                    currentItem = 0
                } else {
                    //当前页增1。
                    currentItem++
                }
                adViewPager?.currentItem = currentItem
                //准备下次播放
                sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY)
            }
        }
    }

    init {
        this.adViewPager = adViewPager
        this.count = count
    }
}
