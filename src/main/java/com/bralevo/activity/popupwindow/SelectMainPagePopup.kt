/*
 * Shows a full-screen picker of home-page cards. It reads the previous choice from MMKV under KEY
 * and saves the new choice when submit is tapped. setBackVisible and setOnClickListener are meant
 * to be chained before the popup is created: onCreate reads backVisibility, and the submit handler
 * reads listener. selectPosition and selectMainPageType are shared by the bind, click and submit
 * handlers. Bind highlights the card at selectPosition, click moves both fields and redraws the
 * two affected rows, and submit saves the type, notifies the listener, posts the tab index on the
 * app bus and dismisses.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.getGetFloat

import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.mmkv.MMKV
import com.bralevo.activity.R
import com.bralevo.activity.databinding.PopupSelectMainPageItemBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.CenterLayoutManager
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPShield
import com.blankj.utilcode.util.SpanUtils
import com.bralevo.activity.util.Utils
import com.bralevo.activity.viewmodel.BusType

class SelectMainPagePopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Constant names are what gets stored under KEY and read back with valueOf, so renaming a
     * constant makes an already stored value fail to convert.
     */
    enum class MainPageType {
        News, Video, Service, AI
    }
     interface OnCustomListener {
         /**
          * The default body is empty, so an implementer overrides it only if needed; it receives
          * the type selected at the moment submit is tapped.
          */
         fun submit(selectType: MainPageType) {}
    }
    private var listener: OnCustomListener? = null
    /**
     * Read only in onCreate, so it must be set before the popup is created to affect the back
     * button.
     */
    private var backVisibility = true

    override fun getImplLayoutId() = R.layout.popup_select_main_page

    /**
     * Returns this so it can be chained with setOnClickListener before showing the popup.
     */
    fun setBackVisible(isVisible: Boolean): SelectMainPagePopup {
        this.backVisibility = isVisible

        return this
    }

    fun setOnClickListener(listener: OnCustomListener): SelectMainPagePopup {
        this.listener = listener

        return this
    }

    /**
     * Adapter index of the highlighted card; onBind compares it with each row's modelPosition, and
     * onCreate sets it with the mapping News 0, Video 1, Service 2, AI 3.
     */
    var selectPosition = 0
    var selectMainPageType = MainPageType.News
    lateinit var list:RecyclerView

    override fun onCreate() {
        super.onCreate()

        BarUtils.setStateBarHeight(findViewById<View>(R.id.statusBar))

        val d = GradientDrawable()
        d.setColor(Color.parseColor("#FF464D"))
        d.cornerRadius = R.dimen.dp_6.getGetFloat()

        val tip = findViewById<TextView>(R.id.tip)
        SpanUtils.with(tip)
            .append("选择您喜欢的APP首页，选择后可在底部导航")
            .setTypeface(FontUtils.typeface)
            .append("“我的—默认首页”")
            .setTypeface(FontUtils.typefaceBold)
            .append("中进行修改")
            .setTypeface(FontUtils.typeface)
            .create()

        // INVISIBLE rather than GONE keeps the back icon's space in the header, so the layout does
        // not shift.
        if (backVisibility) {
            findViewById<ImageView>(R.id.back).visibility = VISIBLE
            findViewById<ImageView>(R.id.back).setOnClickListener {
                dismiss()
            }
        } else {
            findViewById<ImageView>(R.id.back).visibility = INVISIBLE
        }

        val mmkv = MMKV.defaultMMKV()
        // When KEY is absent the default News is used; otherwise the stored constant name is
        // turned back into the enum.
        if (mmkv.containsKey(KEY)) {
           selectMainPageType = MainPageType.valueOf(mmkv.decodeString(KEY, MainPageType.News.name)!!)
        } else {
            selectMainPageType = MainPageType.News
        }
       // Turns the type into a row index; for example a stored "Service" gives 2, so the third
       // card starts highlighted and is scrolled to.
       selectPosition = when (selectMainPageType) {
            MainPageType.News -> 0
            MainPageType.Video -> 1
            MainPageType.Service -> 2
            MainPageType.AI -> 3
        }


        list = findViewById(R.id.list)
        // Each card takes 149/390 of the display width
        val itemWidth = Utils.getDisplayWidth(context) * 149f / 390f
        // With no item animator, the two notifyItemChanged calls on each tap redraw instantly
        // instead of cross-fading.
        list.itemAnimator = null
        list.divider {
            setColor(Color.WHITE)
            setDivider(20, true)
            // Start and end dividers put white gaps before the first card and after the last one,
            // not only between cards.
            setStartVisible(true)
            setEndVisible(true)
        }
            .setup {
                addType<MainPageType>(R.layout.popup_select_main_page_item)

                onBind {
                    val model = getModel<MainPageType>()
                    val binding = getBinding<PopupSelectMainPageItemBinding>()

                    // For example, a 1080 px wide display gives 1080 × 149 / 390 ≈ 412.6, which
                    // toInt truncates to 412 px per card, with height following content.
                    binding.itemView.layoutParams = LinearLayout.LayoutParams(itemWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Every type reuses the same image and text views from one layout; only the
                    // image resource and the two strings change.
                    when (model) {
                        MainPageType.News -> {
                            ImageUtil(this@SelectMainPagePopup).loadImage(R.mipmap.image_select_main_page_news).into(binding.selectBoxNews)
                            binding.selectBoxNewsText.text = "全城最新资讯展示"
                            binding.selectNewsText.text = "新闻首页"
                        }
                        MainPageType.Video -> {
                            ImageUtil(this@SelectMainPagePopup).loadImage(R.mipmap.image_select_main_page_video).into(binding.selectBoxNews)
                            binding.selectBoxNewsText.text = "免费视听资源库"
                            binding.selectNewsText.text = "视听首页"
                        }
                        MainPageType.Service -> {
                            ImageUtil(this@SelectMainPagePopup).loadImage(R.mipmap.image_select_main_page_service).into(binding.selectBoxNews)
                            binding.selectBoxNewsText.text = "最全服务资讯集纳"
                            binding.selectNewsText.text = "服务首页"
                        }
                        MainPageType.AI -> {
                            ImageUtil(this@SelectMainPagePopup).loadImage(R.mipmap.image_select_main_page_ai).into(binding.selectBoxNews)
                            binding.selectBoxNewsText.text = "生活工作全能助手"
                            binding.selectNewsText.text = "AI首页"
                        }
                    }

                    // Both branches set border, icon and typeface, because recycled rows keep
                    // whatever a previous bind left on them.
                    if (selectPosition == modelPosition) {
                        binding.selectBoxNewsCard.setBorderColor(Color.parseColor("#FF464D"))
                        binding.selectNews.setImageResource(R.mipmap.icon_select)
                        binding.selectNewsText.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        binding.selectBoxNewsCard.setBorderColor(Color.WHITE)
                        binding.selectNews.setImageResource(R.mipmap.icon_no_select)
                        binding.selectNewsText.typeface = Typeface.DEFAULT
                    }

                }

                onClick(R.id.clickNewsArea) {

                    val model = getModel<MainPageType>()
                    // The old position is kept before overwriting so that only the old and new
                    // rows rebind; moving from 0 to 2 refreshes rows 0 and 2.
                    val last = selectPosition
                    selectPosition = modelPosition
                    selectMainPageType = model

                    adapter.notifyItemChanged(last)
                    adapter.notifyItemChanged(selectPosition)

                    (list.layoutManager as CenterLayoutManager).smoothScrollToPosition(list, RecyclerView.State(), selectPosition)

                }
            } .setModels(
                if (SPShield.shieldAi(context)) {
                    // When SPShield.shieldAi returns true the AI card is listed; otherwise only
                    // the first three cards are shown.
                    listOf(MainPageType.News, MainPageType.Video, MainPageType.Service, MainPageType.AI)
                } else {
                    listOf(MainPageType.News, MainPageType.Video, MainPageType.Service)
                }
        )

        (list.layoutManager as CenterLayoutManager).smoothScrollToPosition(list, RecyclerView.State(), selectPosition)

        val shape = GradientDrawable()
        shape.colors = intArrayOf(Color.parseColor("#FF3A4B"), Color.parseColor("#FF7B53"))
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.cornerRadius = R.dimen.dp_30.getGetFloat()
        findViewById<TextView>(R.id.submit).apply {
            background = shape
            setOnClickListener {
                // Saving first means the next opening starts from this choice; the bus then gets
                // the same 0–3 index as selectPosition, and dismiss comes last.
                mmkv.encode(KEY, selectMainPageType.name)
                listener?.submit(selectMainPageType)
                AppInfoManager.appInfoViewModel.appBus.postValue(BusType.HOME_MAIN_TAB_CHECK, when (selectMainPageType) {  MainPageType.News -> 0;   MainPageType.Video -> 1;  MainPageType.Service -> 2;   MainPageType.AI -> 3 })
                dismiss()
            }
        }

    }

    companion object {

        /**
         * The same key is read in onCreate and written on submit, holding the selected constant's
         * name.
         */
        const val KEY = "SelectMainPagePopup"

    }

}
