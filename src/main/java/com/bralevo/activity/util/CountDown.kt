/*
 * Runs a 60-second countdown on a button held through a WeakReference. start builds a MyCount with
 * a 60,000 ms total and a 1,000 ms tick and calls play. play disables the button, greys its
 * gradient in register mode, then starts the timer. Each tick writes the remaining seconds into
 * the label. At the end, the two companion modes re-enable the button and restore its text, and
 * register mode also gets a fresh red gradient. stop cancels the current timer, if any.
 */
package com.bralevo.activity.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import java.lang.ref.WeakReference
import org.xutils.common.util.DensityUtil

class CountDown(private val findpwd_gaincode_btn: Button?, private val mType: Int) {
    private var count: MyCount? = null
    fun start(): CountDown {
        // 1000 * 60 gives a total of 60,000 ms, with one tick per second.
        count = MyCount(
            1000 * 60.toLong(),
            1000.toLong(),
            WeakReference(findpwd_gaincode_btn),
            mType
        )
        count!!.play()
        return this
    }

    fun stop() {
        if (count != null) {
            count!!.cancel()
        }
    }

    class MyCount(
        millisInFuture: Long,
        countDownInterval: Long,
        private val findpwd_gaincode_btn: WeakReference<Button>?,
        private val mType: Int
    ) : android.os.CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (mType == UI_TYPE_REGISTER) {
                // Integer division truncates, so 59,400 ms shows as 59.
                val second = (millisUntilFinished / 1000).toInt()
                findpwd_gaincode_btn?.get()?.text = second.toString() + "秒后重发"
            } else if (mType == UI_TYPE_UPDATE_PHONE) {
                val second = (millisUntilFinished / 1000).toInt()
                findpwd_gaincode_btn?.get()?.text = second.toString() + "秒后重发"
            }else{
                // Any other mode shows a skip label instead, and onFinish leaves the button
                // unchanged for it.
                findpwd_gaincode_btn?.get()?.text = "跳过(" + millisUntilFinished / 1000 + ")"
            }
        }

        override fun onFinish() {
            if (mType == UI_TYPE_REGISTER) {
                findpwd_gaincode_btn?.get()?.text = "获取验证码"
                findpwd_gaincode_btn?.get()?.isEnabled = true
                // Converts 10dp to pixels for the corner radius.
                val radius = DensityUtil.dip2px(10f).toFloat()
                val gd = GradientDrawable()
                gd.setColors(
                    intArrayOf(
                        Color.parseColor("#E53633"),
                        Color.parseColor("#F47F5E")
                    )
                )
                findpwd_gaincode_btn?.get()?.setTextColor(Color.WHITE)
                gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gd.cornerRadius = radius
                // A new drawable replaces the greyed one, so the red-to-orange gradient comes
                // back.
                findpwd_gaincode_btn?.get()?.background = gd
            } else if(mType == UI_TYPE_UPDATE_PHONE){
                findpwd_gaincode_btn?.get()?.text = "获取验证码"
                findpwd_gaincode_btn?.get()?.isEnabled = true
            }
        }

        fun play() {
            if (findpwd_gaincode_btn != null) {
                if (mType == UI_TYPE_REGISTER) {
                    // The button is recoloured only if its background is already a
                    // GradientDrawable; otherwise it is just disabled.
                    if (findpwd_gaincode_btn?.get()?.background is GradientDrawable) {
                        val gd = findpwd_gaincode_btn?.get()?.background as GradientDrawable
                        gd.setColors(
                            intArrayOf(
                                Color.parseColor("#8b8b8b"),
                                Color.parseColor("#aaaaaa")
                            )
                        )
                    }
                }
                findpwd_gaincode_btn?.get()?.isEnabled = false
            }
            // This is CountDownTimer.start, which begins the ticking, not CountDown.start.
            start()
        }
    }

    companion object{
        /**
         * The mode values compared against mType. Any other value selects the skip-label
         * behaviour.
         */
        const val UI_TYPE_REGISTER:Int =1         //注册
        const val UI_TYPE_UPDATE_PHONE:Int=2    //修改手机号
    }
}
