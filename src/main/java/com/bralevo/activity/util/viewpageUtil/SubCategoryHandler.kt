/*
 * Drives timed paging of a DecoratorViewPager: each MSG_UPDATE_IMAGE tick moves one page on and
 * schedules the next after MSG_DELAY ms, while the other codes pause, resume or resync the stored
 * page index.
 */
package com.bralevo.activity.util.viewpageUtil

import android.os.Handler
import android.os.Message

open class SubCategoryHandler(private val adViewPager: DecoratorViewPager?, private val pageCount: Int) : Handler() {
  val MSG_UPDATE_IMAGE = 1
  val MSG_KEEP_SILENT = 2
  val MSG_BREAK_SILENT = 3
  val MSG_PAGE_CHANGED = 4

  //轮播间隔时间
  val MSG_DELAY: Long = 2000

  private var currentItem = 0

  override fun handleMessage(msg: Message) {
    if (msg.what == MSG_UPDATE_IMAGE) {
      // With pageCount 3, ticks show pages 1, 2, 3; at 3 the pager goes to 0 while currentItem
      // stays 3 until MSG_PAGE_CHANGED sets it.
      if (currentItem == pageCount) { //假如到了最后一页--->那么就回到开始的位置
        adViewPager?.currentItem = 0
      } else {//否则就继续+1
        currentItem++
        adViewPager?.currentItem = currentItem
      }
      //不断的循环，  
      sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY)
    } else if (msg.what == MSG_KEEP_SILENT) {
      //移除已排队的播放消息即暂停
      removeMessages(MSG_UPDATE_IMAGE)
    } else if (msg.what == MSG_BREAK_SILENT) {
      // Resumes after MSG_DELAY; a pending tick is dropped first, so only one tick loop runs.
      removeMessages(MSG_UPDATE_IMAGE)
      sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY)
    } else if (msg.what == MSG_PAGE_CHANGED) {
      //记录当前的页号，避免播放的时候页面显示不正确。
      currentItem = msg.arg1
    }
  }

}
