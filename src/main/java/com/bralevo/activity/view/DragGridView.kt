/*
 * A four-column GridView that lets the user long-press any item past the first two and drag a
 * floating snapshot of it to another cell. Each ACTION_DOWN in dispatchTouchEvent records the
 * touch point and installs a long-click listener. If the item may be dragged, that listener shows
 * a snapshot in an overlay window through startDrag and hides the real item. While the overlay
 * exists, onTouchEvent moves it with onDrag and calls onMove, which slides the items between
 * origin and target with translate animations; when the target's animation ends, the DragAdapter
 * exchanges the two positions. On ACTION_UP or ACTION_CANCEL the overlay is removed and onDrop
 * makes the adapter show the dropped item again.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import cn.alberia.payment.util.ext.dp2pxAdapter

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.adapter.DragAdapter

class DragGridView : GridView {
    /**
     * The floating snapshot window; while it is non-null, onTouchEvent treats gestures as a drag.
     */
    private var dragImageView: View? = null
    private var mVibrator: Vibrator? = null// 震动器
    private var windowManager: WindowManager? = null// 窗口管理者
    private var windowParams: WindowManager.LayoutParams? = null// 窗口的布局参数
    /**
     * Adapter position of the item being dragged; onMove and the animation end keep it equal to
     * startPosition.
     */
    var dragPosition: Int = 0// 刚开始拖拽的item对应的position
    var downX: Int = 0
    var downY: Int = 0
    var windowX: Int = 0
    var windowY: Int = 0
    private val nColumns = 4// 每行的column的数目
    private val dragScale = 1.2// 拖拽的倍数

    /**
     * True while move animations run; onTouchEvent skips onMove until the target item's animation
     * ends and clears it.
     */
    private var isMoving: Boolean = false
    private var itemTotalCount: Int = 0
    private var nRows: Int = 0
    private var Remainder: Int = 0
    private var itemHeight: Int = 0
    private var itemWidth: Int = 0

    /**
     * toString of the animation on the dropPosition item, so that only that animation's end
     * triggers the adapter exchange.
     */
    private var LastAnimationID: String? = null

    private var startPosition: Int = 0
    private var dropPosition: Int = 0
    private var holdPosition: Int = 0
    private var mHorizontalSpacing = 15
    private val mVerticalSpacing = 15
    private var dragItemView: ViewGroup? = null


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * 允许父容器拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Each intercepted event re-enables interception by the parent; only an active drag in
        // onTouchEvent turns it off.
        parent.requestDisallowInterceptTouchEvent(false)
        return super.onInterceptTouchEvent(ev)
    }

    private fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 15 dp at density 2.0 gives 30.5, which becomes
        // 30.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun init(context: Context) {

        mVibrator = context.getSystemService("vibrator") as Vibrator
        // The spacing is replaced by its dp2pxAdapter value, which onMove later divides by
        // itemWidth.
        mHorizontalSpacing = mHorizontalSpacing.toFloat().dp2pxAdapter

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A very large AT_MOST height lets the grid measure all of its rows at full height instead
        // of scrolling, as needed inside a scrolling parent.
        val expandSpec =
            MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {


        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                windowX = ev.x.toInt()
                windowY = ev.y.toInt()

                // The listener is rebuilt on every press so that it captures this down event's
                // coordinates, copied before the framework recycles the event, for the long press.
                setOnItemClickListener(ev)
            }

        }

        return super.dispatchTouchEvent(ev)
    }


    // 停止拖拽，移除悬浮的快照
    private fun stopDrag() {
        if (dragImageView != null) {
            // Removing the overlay before clearing the reference keeps at most one snapshot window
            // on screen.
            windowManager?.removeView(dragImageView)
            dragImageView = null
        }
    }

    // 拖拽布局的移动
    private fun onDrag(x: Int, y: Int, rawx: Int, rawy: Int) {
        if (dragImageView != null) {
            windowParams?.alpha = 0.6f// 设置透明度
            // Subtracting the finger's offset inside the item keeps the same point of the snapshot
            // under the finger.
            windowParams?.x = rawx - win_view_x
            windowParams?.y = rawy - win_view_y
            windowManager?.updateViewLayout(dragImageView, windowParams)// 时刻移动我们的bitmap
        }
    }

    private var win_view_x: Int = 0
    private var win_view_y: Int = 0

    // 准备拖拽，初始化拖拽item
    private fun startDrag(dragBitmap: Bitmap, x: Int, y: Int) {

        // Any earlier overlay is removed first, so a second long press never leaves a stray
        // window.
        stopDrag()// 停止拖拽
        windowParams = WindowManager.LayoutParams()
        windowParams?.gravity = Gravity.TOP or Gravity.LEFT// 坐标起始位置为左上角
        windowParams?.x = x - win_view_x
        windowParams?.y = y - win_view_y

        // The snapshot is scaled up by dragScale: a 100×80 bitmap gives a 120×96 window.
        windowParams?.width = (dragScale * dragBitmap.width).toInt()
        windowParams?.height = (dragScale * dragBitmap.height).toInt()


        // NOT_TOUCHABLE lets touches pass through the overlay to this grid, which keeps receiving
        // the MOVE and UP events that drive the drag.
        windowParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

        windowParams?.format = PixelFormat.TRANSLUCENT// 支持透明背景
        windowParams?.windowAnimations = 0// 窗口所使用的动画设置

        val iv = ImageView(context)
        iv.setImageBitmap(dragBitmap)
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager?.addView(iv, windowParams)

        dragImageView = iv
    }

    // 通知adapter不显示拖放的宫格
    private fun hideDropItem() {
        (adapter as DragAdapter).setShowDropItem(false)
    }

    // 记录放下的位置，通知adapter显示拖放的宫格并刷新
    private fun onDrop(x: Int, y: Int) {

        // pointToPosition returns INVALID_POSITION when the finger is over no item.
        if (!isMoving) {
            dropPosition = pointToPosition(x, y)
        }
        (adapter as DragAdapter).setShowDropItem(true)
        (adapter as DragAdapter).notifyDataSetChanged()

    }


    private fun setOnItemClickListener(ev: MotionEvent) {

        val evRawX = ev.rawX.toInt()
        val evRawY = ev.rawY.toInt()

        onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->

            startPosition = position
            dragPosition = startPosition

            // 获得当前选择的view(item)
            if (position > 1 && Constant.isColumnClick()) {
                var convertView = getChildAt(dragPosition - firstVisiblePosition)
                convertView = convertView as ViewGroup
                convertView.findViewById<TextView>(R.id.text_item).isSelected = true
                convertView.findViewById<TextView>(R.id.text_item).isEnabled = false
                itemHeight = convertView.height
                itemWidth = convertView.width
                itemTotalCount = count
                if (dragPosition == AdapterView.INVALID_POSITION) {
                    return@OnItemLongClickListener false
                }
                // Offset of the touch-down point from the item's top-left corner, used by
                // startDrag and onDrag to place the overlay.
                win_view_x = windowX - convertView.left
                win_view_y = windowY - convertView.top

                dragItemView = convertView

                // The old cache is dropped so the snapshot shows the item's current look,
                // including the selected, disabled text set above; createBitmap then copies the
                // cache.
                convertView.destroyDrawingCache()
                convertView.isDrawingCacheEnabled = true
                val dragBitmap = Bitmap.createBitmap(convertView.drawingCache)


                // A 50 ms vibration signals that the drag has started.
                mVibrator?.vibrate(50)

                startDrag(dragBitmap, evRawX, evRawY)// 开始拖拽，显示影像
                hideDropItem()// 隐藏该item
                convertView.visibility = View.INVISIBLE// 隐藏该view
                // Cleared so that the first ACTION_MOVE may call onMove.
                isMoving = false

                return@OnItemLongClickListener true
            }
            return@OnItemLongClickListener false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only an active drag takes over events; otherwise the grid behaves normally.
        if (dragImageView != null && dragPosition != INVALID_POSITION) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()

            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {

                    onDrag(x, y, ev.rawX.toInt(), ev.rawY.toInt())// 拖动item
                    if (!isMoving) {
                        onMove(x, y)
                    }

                    pointToPosition(x, y)
                    // Keeps a scrolling parent from taking the gesture while the item is being
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    windowX = ev.x.toInt()
                    downY = ev.y.toInt()
                    windowY = ev.y.toInt()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopDrag()
                    onDrop(x, y)// 这个方法主要判断，当前拖动的item是应对adapter中的哪一个item
                    // Gives interception back to the parent once the drag ends.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * 移动
     */
    private fun onMove(x: Int, y: Int) {
        // 获得当前手指移动到的position
        var position = pointToPosition(x, y)


        // Targets 0 and 1 are fixed, and an empty spot (-1) is ignored, so neither can receive the
        // dragged item.
        if (position <= 1 || position == -1) {
            return
        }

        if (position == dragPosition) {
            return
        }
        // ******************处理移动的问题************************************
        dropPosition = position

        if (dragPosition != startPosition) {
            dragPosition = startPosition
        }

        var movecount: Int
        // dragPosition was just set to startPosition, so the first branch is taken: movecount is
        // the signed cell distance, e.g. dragging from 6 to 9 gives 3.
        if (dragPosition == startPosition || dragPosition != dropPosition) {
            movecount = position - dragPosition
        } else {
            movecount = 0
        }

        if (movecount == 0)
            return
        val movecount_abs = Math.abs(movecount)
        if (position == dragPosition) {// 当前如果还是在原来的位置，这个直接返回
            return
        }
        (getChildAt(dragPosition) as ViewGroup).visibility = View.INVISIBLE
        // 以item自身尺寸为单位的位移量（含间距）
        val movex = mHorizontalSpacing.toFloat() / itemWidth + 1
        val movey = mVerticalSpacing.toFloat() / itemHeight + 1
        for (i in 0 until movecount_abs) {

            var moveX: Float
            var moveY = 0f
            if (movecount > 0) {
                holdPosition = dragPosition + i + 1
                // Moving forward, each item between the origin and the target shifts one cell
                // left; a cell in column 0 outside the origin's row wraps up to column 3 of the
                // row above. From 6 to 9: 7 goes left, 8 wraps, 9 goes left.
                if (dragPosition / nColumns == holdPosition / nColumns || holdPosition % 4 != 0) {
                    moveX = -movex
                } else {
                    moveX = movex * (nColumns - 1)
                    moveY = -movey
                }
            } else {
                holdPosition = dragPosition - i
                holdPosition--
                if (dragPosition / nColumns == holdPosition / nColumns || (holdPosition + 1) % 4 != 0) {
                    moveX = movex
                } else {
                    moveX = -movex * (nColumns - 1)
                    moveY = movey
                }
            }

            val view = getChildAt(holdPosition) as ViewGroup
            val moveAnimation = getMoveAnimation(moveX, moveY)
            view.startAnimation(moveAnimation)

            // The target cell's animation is the one whose end commits the move.
            if (holdPosition == dropPosition) {
                LastAnimationID = moveAnimation.toString()
            }

            moveAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isMoving = true
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                    // Only the target cell's animation commits: the adapter exchanges the items,
                    // the new cell becomes the drag origin, and further moves are allowed again.
                    if (animation.toString().equals(LastAnimationID, ignoreCase = true)) {
                        (adapter as DragAdapter).exchange(startPosition, dropPosition)
                        startPosition = dropPosition
                        dragPosition = dropPosition
                        isMoving = false
                    }
                }
            })

        }
    }

    /**
     * 根据目标偏移返回一个平移动画
     */
    private fun getMoveAnimation(toX: Float, toY: Float): Animation {
        // Offsets are fractions of the view's own size, so a toX of 1.1 moves it 1.1 widths.
        val moveAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, toX,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, toY
        )
        // fillAfter keeps shifted items in their new spot until the adapter exchange redraws the
        // grid.
        moveAnimation.fillAfter = true
        moveAnimation.duration = 300
        return moveAnimation
    }

}
