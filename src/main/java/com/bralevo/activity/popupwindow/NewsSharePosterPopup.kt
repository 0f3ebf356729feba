/*
 * Bottom sheet for sharing a news poster: it renders two card layouts off-screen into bitmaps,
 * fills a four-column grid of share targets, and pages through one or two card fragments in a
 * ViewPager2. Callers chain setInfoData, shareDataList, showSingleCard and setButtonListener
 * before the popup is created, because onCreate runs initView once and reads those fields only
 * then. Title and link flow into the card views and a QR code, and each fragment gets the same
 * text through Bundle arguments. Grid taps go to clickListener, while a tap on the body or the
 * style-2 fragment's callback closes the popup.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.PopupNewsSharePosterBinding
import com.bralevo.activity.databinding.ViewShareCardImageStyle1Binding
import com.bralevo.activity.databinding.ViewShareCardImageStyle2Binding
import com.bralevo.activity.fragment.ShareCardStyle1Fragment
import com.bralevo.activity.fragment.ShareCardStyle2Fragment
import com.bralevo.activity.popupwindow.SharePopup.ClickListener
import com.bralevo.activity.popupwindow.SharePopup.ShareEnum
import model.zsnews.com.zsnewslibrary.zximg.qrcode.QRCodeUtil

/**
 * Description: 海报分享对话框
 */
class NewsSharePosterPopup(context: Context) : BottomPopupView(context) {

    lateinit var binding: PopupNewsSharePosterBinding

    lateinit var shareCardStyle1Fragment: ShareCardStyle1Fragment

    lateinit var shareCardStyle2Fragment: ShareCardStyle2Fragment

    /**
     * Inflated without a parent and never attached to a window; used only to draw the style-2 card
     * into a bitmap.
     */
    private lateinit var shareCardBinding2: ViewShareCardImageStyle2Binding

    private lateinit var shareCardBinding: ViewShareCardImageStyle1Binding

    var clickListener: ClickListener? = null

    /**
     * When null or empty, initView builds nothing: no grid, no cards and no pager adapter.
     */
    var shareListData: ArrayList<ShareEnum>? = null

    var title: String? = null
    var imgUrl: String? = null
    var linkUrl: String? = null
    /**
     * Rebuilt from scratch on each initView run, always holding the style-1 item followed by the
     * style-2 item.
     */
    private val posterCardItems = ArrayList<ShareCardItem>()
    var cardDate: NewsStatusResponse.CardDate? = null
    /**
     * -1 shows both cards with an indicator; 1 or 2 shows only that card; any other value leaves
     * the pager with no pages.
     */
    var needStyle = -1


    override fun getImplLayoutId(): Int {
        return R.layout.popup_news_share_poster
    }

    override fun onCreate() {
        super.onCreate()
        // The card bindings must exist before initView, which writes titles and QR images into
        // them.
        binding = PopupNewsSharePosterBinding.bind(popupImplView)
        val inflater = LayoutInflater.from(context)
        shareCardBinding = ViewShareCardImageStyle1Binding.inflate(inflater)
        shareCardBinding2 = ViewShareCardImageStyle2Binding.inflate(inflater)
        initView()
    }

    fun setButtonListener(clickListener: ClickListener): NewsSharePosterPopup {
        this.clickListener = clickListener
        return this
    }

    fun setInfoData(
        title: String?,
        imgUrl: String?,
        linkUrl: String?,
        cardDate: NewsStatusResponse.CardDate?
    ): NewsSharePosterPopup {
        this.title = title
        this.imgUrl = imgUrl
        this.linkUrl = linkUrl
        this.cardDate = cardDate
        return this
    }

    fun showSingleCard(needStyle: Int): NewsSharePosterPopup {
        this.needStyle = needStyle
        return this
    }


    fun shareDataList(appInfo: ArrayList<ShareEnum>): NewsSharePosterPopup {
        this.shareListData = appInfo
        return this
    }

    // 辅助函数：生成分享卡片的 Bitmap
    private fun generateShareCardBitmap(targetView: View): Bitmap? {
        // Measures at exactly the screen width with unspecified height, so the card takes its
        // natural height; for a 1080 px screen and 1500 px of content this yields a 1080×1500
        // ARGB_8888 bitmap of about 6.5 MB.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY
        )
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        targetView.measure(widthSpec, heightSpec)
        // Layout is required before draw, otherwise child views have no positions and draw
        // nothing.
        targetView.layout(0, 0, targetView.measuredWidth, targetView.measuredHeight)

        // 检查测量的宽度和高度是否有效 (避免创建零尺寸 Bitmap)
        if (targetView.measuredWidth > 0 && targetView.measuredHeight > 0) {
            val bitmap = Bitmap.createBitmap(
                targetView.measuredWidth,
                targetView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            targetView.draw(canvas)
            return bitmap
        } else {
            Log.e(
                "NewsSharePosterPopup",
                "Failed to capture view, measuredWidth or measuredHeight is zero."
            )
            return null // 返回 null 而不是一个尺寸为0的Bitmap
        }
    }

    fun initView(): NewsSharePosterPopup {
        if (!shareListData.isNullOrEmpty()) {
            // Four columns bound to shareListData; the model passed to the listener is the
            // ShareEnum at the tapped position.
            binding.menuList.grid(4, 1).setup {
                addType<ShareEnum>(R.layout.item_popup_share_meun_list)
                onBind {
                }
                onClick(R.id.body) {
                    if (adapterPosition in 0..shareListData!!.size) {
                        // Does nothing when no listener has been set.
                        clickListener?.itemClick(getModel())
                    }
                }
            }.models = shareListData!!

            // Titles are set before capturing so the rendered bitmaps include them; a null title
            // becomes empty text.
            shareCardBinding.title.text = title ?: ""
            shareCardBinding2.title.text = title ?: ""

            // 生成样式1图片信息
            val shareCardBitmap1 = generateShareCardBitmap(shareCardBinding.root)
            // A failed capture yields null, so the sizes fall back to 0.
            val shareCardBitmap1Width = (shareCardBitmap1?.width ?: 0).toFloat()
            val shareCardBitmap1Height = (shareCardBitmap1?.height ?: 0).toFloat()
            val shareCard1Width = getGetFloat(R.dimen.dp_128)

            //生成二维码
            val qrWidthAndHeight = getGet(R.dimen.dp_64);
            // A square QR code of dp_64 is built from linkUrl and placed on both card views.
            val bitmap = QRCodeUtil().createQRImage(
                context,
                linkUrl,
                qrWidthAndHeight,
                qrWidthAndHeight,
                true
            );
            shareCardBinding.QRCode.setImageBitmap(bitmap)

            shareCardBinding2.QRCode.setImageBitmap(bitmap)
            // Captured after the QR image is set on the style-2 view.
            val shareCardBitmap2 = generateShareCardBitmap(shareCardBinding2.root)
            posterCardItems.clear()
            // Display height keeps the bitmap's aspect ratio at a fixed width: with dp_128 at 256
            // px and a 1080×1500 bitmap, height is 256 × 1500 / 1080 ≈ 355.6.
            posterCardItems.add(
                ShareCardItem(
                    ShareEnum.SHARE_CARD_POSTER,
                    shareCardBitmap1,
                    shareCard1Width,
                    shareCard1Width * (shareCardBitmap1Height / shareCardBitmap1Width), 1,
                    title = title,
                    imgUrl = imgUrl,
                    linkUrl = linkUrl
                )
            )
            posterCardItems.add(
                ShareCardItem(
                    ShareEnum.SHARE_CARD_POSTER,
                    shareCardBitmap2,
                    shareCard1Width,
                    shareCard1Width * ((shareCardBitmap2?.height ?: 0).toFloat() / shareCardBitmap1Width), 2,
                    title = title,
                    imgUrl = imgUrl,
                    linkUrl = linkUrl
                )
            )

            // Holds the fragments the pager adapter returns, in page order.
            val list = ArrayList<Fragment>()
            shareCardStyle1Fragment = ShareCardStyle1Fragment()
            shareCardStyle2Fragment = ShareCardStyle2Fragment()
            // Lets the style-2 card close the whole bottom sheet, not just the fragment.
            shareCardStyle2Fragment.setShareCallBackListener(object :
                ShareCardStyle2Fragment.ShareCallBackListener {
                override fun dismiss() {
                    this@NewsSharePosterPopup.dismiss()

                }

            })
            binding.body.setOnClickListener {
                dismiss()
            }
            // Arguments are set while the fragments are new and not yet attached to the pager.
            setFragmentData(shareCardStyle1Fragment)
            setFragmentData(shareCardStyle2Fragment)

            if (needStyle != -1) {
                when (needStyle) {
                    1 -> {
                        list.add(shareCardStyle1Fragment)

                    }

                    2 -> {
                        list.add(shareCardStyle2Fragment)
                    }
                }
                // With a single card there is nothing to page through, so the indicator is hidden.
                binding.indicator.visibility = View.GONE

            } else {

                list.add(shareCardStyle1Fragment)
                list.add(shareCardStyle2Fragment)
                binding.indicator.visibility = View.VISIBLE
                binding.indicator.indicatorConfig.indicatorSize = 2
                binding.indicator.indicatorConfig.selectedColor = Color.parseColor("#F10606")
                binding.indicator.indicatorConfig.normalColor = Color.parseColor("#FFFFFF")
                binding.indicator.indicatorConfig.normalWidth = getGet(R.dimen.dp_10)
                binding.indicator.indicatorConfig.selectedWidth = getGet(R.dimen.dp_10)

                // The indicator does not follow the pager by itself; each selected page is
                // forwarded to it.
                binding.banner.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.indicator.onPageSelected(position)
                    }

                })
            }
            // Requires the popup's context to be a FragmentActivity, otherwise the cast throws;
            // the adapter returns the fragment instances from list instead of creating new ones.
            binding.banner.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    return list[position]
                }

            }


        } else {
            // The popup still shows, but with an empty grid and pager.
            Log.w("NewsSharePosterPopup", "Share list data is null or empty.")
        }

        return this
    }

    /**
     * Copies title, both URLs and the card date parts into a new Bundle, replacing any earlier
     * arguments; with a null cardDate the three date keys hold null.
     */
    fun setFragmentData(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("imgUrl", imgUrl)
        bundle.putString("linkUrl", linkUrl)
        bundle.putString("year", cardDate?.year)
        bundle.putString("monthDay", cardDate?.month_day)
        bundle.putString("weekday", cardDate?.weekday)
        fragment.arguments = bundle
    }

}
