package com.bralevo.activity.json

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.bralevo.activity.Constant
import com.bralevo.activity.bean.ColumnsInfo

/**
 * End of a channel move in ChannelJson: while the copy flies, taps are blocked (Constant.isMove);
 * at the end the copy leaves the overlay, the destination grid shows its hidden last cell and the
 * source grid drops the item it marked with setRemove. isUser is true for a move out of the top
 * grid, whose destination is the lower grid of the channel's categoryType.
 */
class MoveAnim1(private val moveViewGroup: ViewGroup,
                private val mMoveView: View,
                private val isUser: Boolean,
                private val moveChannel: ColumnsInfo,
                private val channelJson: ChannelJson) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        Constant.isMove = true
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        moveViewGroup.removeView(mMoveView)
        val otherAdapter = when (moveChannel.categoryType) {
            2 -> channelJson.mOtherAdapter1
            3 -> channelJson.mOtherAdapter2
            4 -> channelJson.mOtherAdapter3
            5 -> channelJson.mOtherAdapter4
            else -> null
        }
        if (isUser) {
            otherAdapter?.isVisible = true
            otherAdapter?.notifyDataSetChanged()
            channelJson.mUserAdapter?.remove()
        } else {
            channelJson.mUserAdapter?.isVisible = true
            channelJson.mUserAdapter?.notifyDataSetChanged()
            otherAdapter?.remove()
        }
        Constant.isMove = false
    }
}
