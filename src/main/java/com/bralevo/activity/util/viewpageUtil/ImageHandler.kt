/*
 * Rotates a DecoratorViewPager automatically through its own message queue. Each MSG_UPDATE_IMAGE
 * advances one page and schedules the next one after MSG_DELAY. MSG_KEEP_SILENT pauses rotation by
 * dropping the queued updates, and MSG_BREAK_SILENT restarts the wait. MSG_PAGE_CHANGED copies
 * arg1 into the counter.
 */
package com.bralevo.activity.util.viewpageUtil

import android.os.Handler
import android.os.Message

/**
 * 自动轮播模型
 */
class ImageHandler(private val adViewPager: DecoratorViewPager?) : Handler() {
    val MSG_UPDATE_IMAGE = 1
    val MSG_KEEP_SILENT = 2
    val MSG_BREAK_SILENT = 3
    val MSG_PAGE_CHANGED = 4

    //轮播间隔时间
    val MSG_DELAY: Long = 3500
    private var currentItem = 0 //当前轮播页
    override fun handleMessage(msg: Message) {
        if (msg.what == MSG_UPDATE_IMAGE) {
            // Only ever increments here, so swipes must be reported through MSG_PAGE_CHANGED for
            // the next tick to continue from the shown page.
            ++currentItem
            adViewPager?.setCurrentItem(currentItem)
            //准备下次播放
            sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY)
        } else if (msg.what == MSG_KEEP_SILENT) {
            //移除已排队的播放消息即暂停
            removeMessages(MSG_UPDATE_IMAGE)
        } else if (msg.what == MSG_BREAK_SILENT) {
            // Removing first leaves a single pending update, so repeated resumes do not stack
            // timers that would advance pages faster.
            removeMessages(MSG_UPDATE_IMAGE)
            sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY)
        } else if (msg.what == MSG_PAGE_CHANGED) {
            //记录当前的页号，避免播放的时候页面显示不正确。
            currentItem = msg.arg1
        }
    }

}
