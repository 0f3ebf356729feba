/*
 * Runs a channel-editing screen. initInfo binds five grids: one draggable grid fed by
 * Constant.categoryList, and four fixed grids fed from the full category list split by
 * categoryType. It also registers this object as the item-click listener of every grid. A tap on
 * the first grid either moves a deletable channel out to its type's grid (in edit mode) or selects
 * it and closes the screen, while a tap on any other grid moves that channel into the first grid.
 * Each move appends the channel to the destination adapter, waits 50 ms, animates a bitmap copy of
 * the tapped cell over a full-window overlay, then removes the item from the source adapter.
 * Constant.isColumnClick (edit mode), Constant.isMove (click block) and Constant.isOperate (save
 * needed) carry the shared state, and initInfo must run before clicks or clickUtil can reach any
 * view.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.DragAdapter
import com.bralevo.activity.adapter.OtherAdapter
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.newsFragmentUtil.NewsInitItem
import com.bralevo.activity.view.DragGridView
import com.bralevo.activity.view.NoScrollGridView

/**
 * mContext must be the Activity whose layout holds the channel grids, hint text and complete
 * button, since every view is looked up in it; lisnetersBtn is only attached as the complete
 * button's click listener.
 */
class ChannelJson(private val mContext: Activity, private val lisnetersBtn: LisnetersBtn) : AdapterView.OnItemClickListener {

    /**
     * These stay null until initInfo looks them up, and most uses go through ?. so calls made
     * earlier do nothing.
     */
    private var gridView_one: DragGridView? = null
    private var gridView_two: NoScrollGridView? = null
    private var gridView_three: NoScrollGridView? = null
    private var gridView_four: NoScrollGridView? = null
    private var gridView_five: NoScrollGridView? = null
    private var channel_text_2: TextView? = null
    private var complete_btn: TextView? = null

    /**
     * Channels with defaultSelect 0, bucketed by categoryType 2, 3, 4 and 5 in that order; each
     * list is passed to the matching OtherAdapter in initInfo.
     */
    private val mOtherList1 = ArrayList<ColumnsInfo>()
    private val mOtherList2 = ArrayList<ColumnsInfo>()
    private val mOtherList3 = ArrayList<ColumnsInfo>()
    private val mOtherList4 = ArrayList<ColumnsInfo>()

    /**
     * mUserAdapter drives the first grid from Constant.categoryList; mOtherAdapter1 to 4 drive the
     * second to fifth grids, in the same order as mOtherList1 to 4.
     */
    var mUserAdapter: DragAdapter? = null
    var mOtherAdapter1: OtherAdapter? = null
    var mOtherAdapter2: OtherAdapter? = null
    var mOtherAdapter3: OtherAdapter? = null
    var mOtherAdapter4: OtherAdapter? = null
    /**
     * Full category list from initInfo; setInfoUtil saves it together with Constant.categoryList.
     */
    private var list = ArrayList<ColumnsInfo>()


    /**
     * 取得渲染对象
     */
    private fun getMoveViewGroup(): ViewGroup {
        // Stacks a match-parent LinearLayout on the window's decor view so the moving copy is
        // drawn above every grid instead of being clipped inside one; each call adds a new
        // overlay.
        val moveViewGroup = mContext.window.decorView as ViewGroup
        val moveLinearLayout = LinearLayout(mContext)
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        moveLinearLayout.layoutParams = layoutParam
        moveViewGroup.addView(moveLinearLayout)
        return moveLinearLayout
    }

    /**
     * Button actions by code: 121 toggles edit mode, 10 saves and closes, and any other code does
     * nothing.
     */
    fun clickUtil(clickName: String, clickType: Int) {
        when (clickType) {
            121 -> {
                // Leaving edit mode saves the arrangement (only if isOperate is set) and restores
                // the sort/delete label, while entering edit mode shortens the hint and shows the
                // done label.
                if (Constant.isColumnClick) {
                    channel_text_2?.setText("点击“排序/删除”可对频道拖动排序，可将频道移出常用频道")
                    Constant.isColumnClick = false
                    complete_btn?.setText("排序/删除")
                    setInfoUtil()
                } else {
                    channel_text_2?.setText("可对频道拖动排序，可将频道移出常用频道")
                    Constant.isColumnClick = true
                    complete_btn?.setText("完成")
                }
                // Runs after either branch so the top grid rebinds its cells once the flag has
                // flipped.
                mUserAdapter?.notifyDataSetChanged()
            }

            // Saves first, then sets the result code and finishes the Activity.
            10 -> {
                setInfoUtil()
                setResultActivity()
            }
        }
    }

    /*频道-预加载*/
    fun initInfo() {
        // Always starts outside edit mode, so the first taps on the top grid select a channel
        // rather than move it.
        Constant.isColumnClick = false
        complete_btn = mContext.findViewById<TextView>(R.id.complete_btn)
        gridView_one = mContext.findViewById<DragGridView>(R.id.channel_layout_gridView_one)
        gridView_two = mContext.findViewById<NoScrollGridView>(R.id.channel_layout_gridView_two)
        gridView_three = mContext.findViewById<NoScrollGridView>(R.id.channel_layout_gridView_three)
        gridView_four = mContext.findViewById<NoScrollGridView>(R.id.channel_layout_gridView_four)
        gridView_five = mContext.findViewById<NoScrollGridView>(R.id.channel_layout_gridView_five)
        channel_text_2 = mContext.findViewById<TextView>(R.id.channel_text_2)

        complete_btn?.setOnClickListener(lisnetersBtn)
        complete_btn?.setBackgroundResource(R.drawable.bg_circle_red_1)
        complete_btn?.setTextColor(Color.parseColor("#ff0000"))

        list = NewsInitItem.getCategoryAll(mContext.applicationContext)

        // Only entries with defaultSelect 0 are bucketed, and a type outside 2 to 5 is skipped;
        // for example defaultSelect 0 with categoryType 4 lands in mOtherList3, shown in the
        // fourth grid. The lists are not cleared first, so each call adds to what is already
        // there.
        for (i in 0 until list.size) {
            when {
                list[i].defaultSelect == 0 -> {
                    when {
                        list[i].categoryType == 2 -> {
                            mOtherList1.add(list[i])
                        }
                        list[i].categoryType == 3 -> {
                            mOtherList2.add(list[i])
                        }
                        list[i].categoryType == 4 -> {
                            mOtherList3.add(list[i])
                        }
                        list[i].categoryType == 5 -> {
                            mOtherList4.add(list[i])
                        }
                    }
                }
            }
        }

        // 初始化固定频道grid
        mUserAdapter = DragAdapter(mContext, Constant.categoryList, true)
        gridView_one?.adapter = mUserAdapter

        // 保存在用户自定义频道的其他频道
        mOtherAdapter1 = OtherAdapter(mContext, mOtherList1, false)
        gridView_two?.adapter = mOtherAdapter1

        mOtherAdapter2 = OtherAdapter(mContext, mOtherList2, false)
        gridView_three?.adapter = mOtherAdapter2

        mOtherAdapter3 = OtherAdapter(mContext, mOtherList3, false)
        gridView_four?.adapter = mOtherAdapter3

        mOtherAdapter4 = OtherAdapter(mContext, mOtherList4, false)
        gridView_five?.adapter = mOtherAdapter4

        // 设置点击监听
        gridView_one?.onItemClickListener = this
        // One listener serves all five grids; onItemClick tells them apart by parent.id.
        gridView_two?.onItemClickListener = this
        gridView_three?.onItemClickListener = this
        gridView_four?.onItemClickListener = this
        gridView_five?.onItemClickListener = this

        // Same hint clickUtil shows on leaving edit mode, matching isColumnClick being false.
        channel_text_2?.setText("点击“排序/删除”可对频道拖动排序，可将频道移出常用频道")
    }

    /**
     * 得到展示的ImageView
     */
    private fun getView(view: View): ImageView {
        // Destroying the old cache first forces a fresh render. The bitmap is copied with
        // createBitmap before the cache is disabled, because disabling releases the cached bitmap.
        // The copy goes into a new ImageView, so the real cell can be removed while the copy
        // animates.
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        val cache = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        val iv = ImageView(mContext)
        iv.setImageBitmap(cache)
        return iv
    }


    /**
     * 获取移动的VIEW，放入对应ViewGroup布局容器
     *
     * @param viewGroup 渲染对象 * @param view 渲染对象对于的View 对象 * @param
     * initLocation 初始坐标 * @return 获取移动的VIEW
     */
    private fun getMoveView(viewGroup: ViewGroup, view: View, initLocation: IntArray): View {
        // Places the view at the given coordinates through left and top margins inside the
        // overlay; the view must have no parent yet, which holds for the fresh ImageView from
        // getView.
        val x = initLocation[0]
        val y = initLocation[1]
        viewGroup.addView(view)
        val mLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.leftMargin = x
        mLayoutParams.topMargin = y
        view.layoutParams = mLayoutParams
        return view
    }

    /**
     * 点击ITEM移动动画
     *
     * @param moveView * @param startLocation * @param endLocation * @param
     * moveChannel * @param isUser
     */
    private fun MoveAnim(moveView: View, startLocation: IntArray, endLocation: IntArray, moveChannel: ColumnsInfo, isUser: Boolean) {
        // The ImageView is not attached yet, so initLocation comes out 0,0 and the copy is laid
        // out at the overlay's top-left. The translate deltas then act as absolute window
        // coordinates: a cell at 40,300 heading to 520,120 slides from (40,300) to (520,120) over
        // 300 ms.
        val initLocation = IntArray(2)
        moveView.getLocationInWindow(initLocation)
        val moveViewGroup = getMoveViewGroup()
        val mMoveView = getMoveView(moveViewGroup, moveView, initLocation)
        val moveAnimation = TranslateAnimation(startLocation[0].toFloat(), endLocation[0].toFloat(), startLocation[1].toFloat(), endLocation[1].toFloat())
        moveAnimation.duration = 300L
        val moveAnimationSet = AnimationSet(true)
        // With fillAfter false the copy does not keep its end position once the animation ends.
        moveAnimationSet.fillAfter = false
        moveAnimationSet.addAnimation(moveAnimation)
        mMoveView.startAnimation(moveAnimationSet)
        // Set right after startAnimation, which is still in time because the animation only begins
        // on the next drawn frame; the listener gets the overlay, the copy, the direction flag,
        // the channel and this instance.
        moveAnimationSet.setAnimationListener(MoveAnim1(moveViewGroup, mMoveView, isUser, moveChannel, this))

    }

    /**
     * While Constant.isMove is true every tap is ignored, so a second move cannot start over a
     * running one.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (Constant.isMove) return
        when (parent.id) {
            R.id.channel_layout_gridView_one -> {
                // In the top grid a channel moves out only if canDelete is not 0 and edit mode is
                // on. Outside edit mode any channel is selected and the screen closes, and a
                // non-deletable channel in edit mode does nothing.
                if (Constant.categoryList[position].canDelete != 0 && Constant.isColumnClick) {
                    Constant.isOperate = true
                    Constant.isMove = true
                    //点击移动逻辑
                    val moveImage = getView(view)
                    val itemText = view.findViewById<TextView>(R.id.text_item) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                    val startLocation = IntArray(2)
                    itemText.getLocationInWindow(startLocation) // 获取在当前窗口内的绝对坐标

                    val mModeAdapter: DragAdapter = parent.adapter as DragAdapter
                    val channel: ColumnsInfo = mModeAdapter.getItem(position) ?: throw NullPointerException("null cannot be cast to non-null type com.bralevo.activity.bean.ColumnsInfo")// 获取点击的频道内容
                    // categoryType 2 to 5 maps to the same grid initInfo used, so the channel goes
                    // back to the bucket it belongs to; any other type is added to no grid but is
                    // still removed from the top grid.
                    when {
                        channel.categoryType == 2 -> {
                            mOtherAdapter1?.isVisible = false
                            // 添加到最后一个
                            mOtherAdapter1?.addItem(channel)
                        }
                        channel.categoryType == 3 -> {
                            mOtherAdapter2?.isVisible = false
                            // 添加到最后一个
                            mOtherAdapter2?.addItem(channel)
                        }
                        channel.categoryType == 4 -> {
                            mOtherAdapter3?.isVisible = false
                            // 添加到最后一个
                            mOtherAdapter3?.addItem(channel)
                        }
                        channel.categoryType == 5 -> {
                            mOtherAdapter4?.isVisible = false
                            // 添加到最后一个
                            mOtherAdapter4?.addItem(channel)
                        }
                    }
                    // The 50 ms delay lets the destination grid lay out the appended cell before
                    // its position is read as the end point. The source item is removed only after
                    // the animation has started. Exceptions here are caught and dropped, so if one
                    // is thrown before the remove call the channel stays in both grids.
                    Handler().postDelayed({
                        try {
                            val endLocation = IntArray(2)
                            // 获取终点的坐标
                            when {
                                channel.categoryType == 2 -> {
                                    // The end point is the child at lastVisiblePosition; if
                                    // getChildAt finds none, endLocation stays 0,0 and the copy
                                    // heads for the window's top-left.
                                    gridView_two?.getChildAt(gridView_two!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                                }
                                channel.categoryType == 3 -> {
                                    gridView_three?.getChildAt(gridView_three!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                                }
                                channel.categoryType == 4 -> {
                                    gridView_four?.getChildAt(gridView_four!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                                }
                                channel.categoryType == 5 -> {
                                    gridView_five?.getChildAt(gridView_five!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                                }
                            }
                            MoveAnim(moveImage, startLocation, endLocation, channel, true)
                            mUserAdapter?.setRemove(position)
                        } catch (localException: Exception) {
                            Constant.isMove = false
                        }
                    }, 50L)
                    return
                } else if (!Constant.isColumnClick) {
                    // Outside edit mode a tap selects: the channel id becomes Constant.categoryId,
                    // isOperate forces the save, and the screen closes with the result code.
                    Constant.categoryId = Constant.categoryList[position].id
                    Constant.isOperate = true
                    setInfoUtil()
                    setResultActivity()
                }
            }

            // Taps on the four lower grids always move the channel to the end of the top grid, in
            // or out of edit mode; the four branches differ only in which adapter loses the item.
            R.id.channel_layout_gridView_two -> {
                Constant.isOperate = true
                Constant.isMove = true
                //点击移动逻辑
                val moveImage = getView(view)
                val itemText = view.findViewById<TextView>(R.id.text_item) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val startLocation = IntArray(2)
                itemText.getLocationInWindow(startLocation) // 获取在当前窗口内的绝对坐标

                val mModeAdapter: OtherAdapter = parent.adapter as OtherAdapter
                val channel: ColumnsInfo = mModeAdapter.getItem(position) ?: throw NullPointerException("null cannot be cast to non-null type com.bralevo.activity.bean.ColumnsInfo")// 获取点击的频道内容

                // The user adapter gets setVisible(false) before the channel is appended,
                // mirroring the outward move in the top-grid branch.
                mUserAdapter?.isVisible = false
                // 把点击到的频道添加到最后一个位置
                mUserAdapter?.addItem(channel)
                Handler().postDelayed({
                    try {
                        val endLocation = IntArray(2)
                        // 获取终点的坐标
                        gridView_one?.getChildAt(gridView_one!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                        MoveAnim(moveImage, startLocation, endLocation, channel, false)
                        // position is the index captured at click time; it is removed 50 ms later
                        // from the same adapter the channel came from.
                        mOtherAdapter1?.setRemove(position)
                    } catch (localException: Exception) {
                        Constant.isMove = false
                    }
                }, 50L)
                return
            }

            // Same flow as the second grid, except that the item is removed from mOtherAdapter2.
            R.id.channel_layout_gridView_three -> {
                Constant.isOperate = true
                Constant.isMove = true
                //点击移动逻辑
                val moveImage = getView(view)
                val itemText = view.findViewById<TextView>(R.id.text_item) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val startLocation = IntArray(2)
                itemText.getLocationInWindow(startLocation) // 获取在当前窗口内的绝对坐标
                val mModeAdapter: OtherAdapter = parent.adapter as OtherAdapter
                val channel: ColumnsInfo = mModeAdapter.getItem(position) ?: throw NullPointerException("null cannot be cast to non-null type com.bralevo.activity.bean.ColumnsInfo")// 获取点击的频道内容
                mUserAdapter?.isVisible = false
                // 把点击到的频道添加到最后一个位置
                mUserAdapter?.addItem(channel)
                Handler().postDelayed({
                    try {
                        val endLocation = IntArray(2)
                        // 获取终点的坐标
                        gridView_one?.getChildAt(gridView_one!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                        MoveAnim(moveImage, startLocation, endLocation, channel, false)
                        mOtherAdapter2?.setRemove(position)
                    } catch (localException: Exception) {
                        Constant.isMove = false
                    }
                }, 50L)
                return
            }

            // Same flow as the second grid, except that the item is removed from mOtherAdapter3.
            R.id.channel_layout_gridView_four -> {
                Constant.isOperate = true
                Constant.isMove = true
                //点击移动逻辑
                val moveImage = getView(view)
                val itemText = view.findViewById<TextView>(R.id.text_item) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val startLocation = IntArray(2)
                itemText.getLocationInWindow(startLocation) // 获取在当前窗口内的绝对坐标
                val mModeAdapter: OtherAdapter = parent.adapter as OtherAdapter
                val channel: ColumnsInfo = mModeAdapter.getItem(position) ?: throw NullPointerException("null cannot be cast to non-null type com.bralevo.activity.bean.ColumnsInfo")// 获取点击的频道内容
                mUserAdapter?.isVisible = false

                // 把点击到的频道添加到最后一个位置
                mUserAdapter?.addItem(channel)
                Handler().postDelayed({
                    try {
                        val endLocation = IntArray(2)
                        // 获取终点的坐标
                        gridView_one?.getChildAt(gridView_one!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                        MoveAnim(moveImage, startLocation, endLocation, channel, false)
                        mOtherAdapter3?.setRemove(position)
                    } catch (localException: Exception) {
                        Constant.isMove = false
                    }
                }, 50L)
                return
            }

            // Same flow as the second grid, except that the item is removed from mOtherAdapter4.
            R.id.channel_layout_gridView_five -> {
                Constant.isOperate = true
                Constant.isMove = true
                //点击移动逻辑
                val moveImage = getView(view)
                val itemText = view.findViewById<TextView>(R.id.text_item) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val startLocation = IntArray(2)
                itemText.getLocationInWindow(startLocation) // 获取在当前窗口内的绝对坐标
                val mModeAdapter: OtherAdapter = parent.adapter as OtherAdapter
                val channel: ColumnsInfo = mModeAdapter.getItem(position) ?: throw NullPointerException("null cannot be cast to non-null type com.bralevo.activity.bean.ColumnsInfo")// 获取点击的频道内容
                mUserAdapter?.isVisible = false

                // 把点击到的频道添加到最后一个位置
                mUserAdapter?.addItem(channel)
                Handler().postDelayed({
                    try {
                        val endLocation = IntArray(2)
                        // 获取终点的坐标
                        gridView_one?.getChildAt(gridView_one!!.lastVisiblePosition)?.getLocationInWindow(endLocation)
                        MoveAnim(moveImage, startLocation, endLocation, channel, false)
                        mOtherAdapter4?.setRemove(position)
                    } catch (localException: Exception) {
                        Constant.isMove = false
                    }
                }, 50L)
                return
            }
        }
    }

    /**
     * 保存数据
     */
    fun setInfoUtil() {
        // Writes only after some tap has set isOperate, so toggling edit mode without moving
        // anything saves nothing; the flag is not reset here.
        if (Constant.isOperate){
            NewsInitItem.saveColumnsInfoItem(mContext, list, Constant.categoryList)
        }
    }

    /*更新主软件频道*/
    fun setResultActivity() {
        // The Intent carries no extras, so the result code is all that goes back to the caller
        // before the Activity finishes.
        val mIntent = Intent()
        mContext.setResult(Constant.newsFragment_1, mIntent)
        mContext.finish()
    }
}
