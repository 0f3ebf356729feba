/*
 * Shows a full-screen, swipeable gallery of zoomable images and opens it on the one the user
 * tapped. Callers must run initImagePager first, since items is lateinit and savePic or any paging
 * before that would fail. initImagePager stores the data, finds the tapped URL's index, inflates
 * the layout and builds one page per URL. It then jumps to that index. After that, each page
 * change updates mPosition, the counter text and the description, and putIndexInfo and savePic
 * read mPosition.
 */
package com.bralevo.activity.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralevo.activity.R
import com.bralevo.activity.bean.MessageInfo
import com.bralevo.activity.viewsimage.ZoomImageView

//定义这个类是为了弹出一个新的view,适用于点击图片弹出多图片
class ImagePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    /**
     * Taken from the inflated image_layout; it sends its page events back to this object.
     */
    private var adViewPager: ViewPager? = null //放置图片的viewpager
    /**
     * Holds one ZoomImageView per URL, in the same order as items; the adapter adds and removes
     * these same instances.
     */
    private var pageViews: MutableList<View>? = null
    private var root: RelativeLayout? = null
    private var adapter: AdPageAdapter? = null
    private var mContext: Context? = null
    private lateinit var items: ArrayList<String>//图片地址集合，从上一个viewpager上点击获取过来
    /**
     * The current page index, starting as the tapped image's index and then following swipes.
     */
    private var mPosition = 0//点击某个图片的坐标
    private var mTextView1: TextView? = null //图片标题；用来控制由几张图片
    private var imageview_desc: TextView? = null //图片描述控件
    private var newsItem: ArrayList<MessageInfo>? = null//图片描述信息集合
    /**
     * path is matched with ==, so the first equal URL wins. If none matches, mPosition keeps its
     * old value (0 on the first call) and the counter text is left unchanged. Each call inflates
     * and adds another root view.
     */
    fun initImagePager(context: Context,  newsItem: ArrayList<MessageInfo>?, item: ArrayList<String>, path: String?, textview1: TextView?,imageview_desc: TextView?) {
        mContext = context//获取上下文
        this@ImagePager.newsItem = newsItem//图片描述信息集合
        items = item //获取图片地址集合
        mTextView1 = textview1//图片标题；用来控制由几张图片
        this@ImagePager.imageview_desc = imageview_desc//获取详情
        //循环传入集合和赋值下数据
        for (i in 0 until items.size) {
            if (items[i] == path) {//点击的图片
                mPosition = i //点击某个图片的坐标
                // The counter is 1-based; for example, a match at index 2 shows "3".
                mTextView1?.text = "" + (mPosition + 1)
                break
            }
        }
        //调用事件
        init()
        addViews()
    }

    //定义viewpager;初始化布局
    private fun init() {

        //初始化控件
        val inflater = LayoutInflater.from(mContext)

        //初始化布局
        root = inflater.inflate(R.layout.image_layout, null) as RelativeLayout
        //初始化控件
        adViewPager = root?.findViewById(R.id.viewpager)
        // Registering this object sends every page change to onPageSelected.
        adViewPager?.setOnPageChangeListener(this)
        //定义集合
        pageViews = ArrayList()

    }

    //设置根布局宽高并添加到当前视图
    private fun addViews() {
        // The root is stretched to fill this layout on both axes.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        root?.layoutParams = params
        // The adapter is installed before the page is selected, so there are pages to move to when
        // mPosition is applied.
        addView(root)
        //开始添加view
        initPageAdapter()
        //处理viewpager
        adViewPager?.currentItem = mPosition
        if (mPosition == 0 && items.isNotEmpty() && newsItem != null && imageview_desc != null) {
            imageview_desc?.text = newsItem?.get(0)?.message_content
        }
    }
    //返回当前显示图片的下标
    fun putIndexInfo(): Int {
        return mPosition
    }

    //循环变量图片集合
    private fun initPageAdapter() {
        //循环图片集合
        // Every image request starts here, all at once, not when its page is first shown.
        for (i in 0 until items.size) {
            val view = ZoomImageView(mContext!!)
            // The placeholder shows until Glide replaces it.
            view.setImageResource(R.drawable.loadicon_16_9)
            view.enable()
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            // Status 1 loads the URL plainly; the zeros for width, height and radius do not change
            // that style.
            GlideImageUtil(mContext, view, items[i], R.drawable.loadicon_16_9, 0, 0, 0, 1)
            pageViews?.add(view)
        }
        // The adapter is given the list of views built above.
        adapter = AdPageAdapter(pageViews)
        adViewPager?.adapter = adapter
    

    }

    //图片页适配器
    private inner class AdPageAdapter(private val views: List<View>?) : PagerAdapter() {
        override fun getCount(): Int {
            return views?.size as Int
        }

        /**
         * instantiateItem returns the page view itself, so identity is the right match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            //判断页面视图与对象是否对应
            return view === `object`
        }

        /**
         * The view stays in views, so the same instance can be added back when the page comes into
         * range again.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            //从view中删除
            (container as ViewPager).removeView(views?.get(position))
       
        }

        /**
         * The page is added at index 0 of the pager, and the view itself is returned as the key
         * that isViewFromObject checks.
         */
        override fun instantiateItem(container: View, position: Int): Any {
            //container为viewpager，返回添加的View
            (container as ViewPager).addView(views?.get(position), 0)
            return views?.get(position)!!
        }

    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * newsItem is indexed by page, so when it is set it needs at least as many entries as items,
     * or get throws for later pages.
     */
    override fun onPageSelected(position: Int) {
        //加载详情
        if (newsItem != null && imageview_desc != null){
            imageview_desc?.text = newsItem?.get(position)?.message_content
        }
        // Kept so that putIndexInfo and savePic report the page the user is looking at.
        mPosition = position

        mTextView1?.text = "" + (position + 1)//控制显示第几页图
    }

    /**
     * Returns the URL of the current page, or "" when items is empty.
     */
    fun savePic(): String {
        return if (items.size > 0) {
            items[mPosition]
        } else {
            ""
        }
    }
}
