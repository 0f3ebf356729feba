/*
 * The bottom share panel ShareUtil opens for a poster (share type 4): the share targets in menuList
 * (ShareItemOnBind/ShareItemOnClick) and the two poster card styles, both drawn from the loaded
 * poster bitmap, in posterList (PosterItemOnBind/PosterItemOnClick opens that card's poster popup).
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.PopupNewsBottomShareBinding

/**
 * A bottom popup filled by chained setters that each return the popup, so setInfoData,
 * shareDataList and setButtonListener must all run before the popup is shown, because onCreate
 * reads those fields once to build both lists. The share grid has four columns of the given
 * ShareEnum entries. The poster strip holds two ShareCardItem cards, numbered 1 and 2, and each
 * card carries the same bitmap, text and link. Both click handlers are given the popup itself.
 */
class NewsBottomSharePopup(context: Context) : BottomPopupView(context) {
    var title: String? = null
    var imgUrl: String? = null
    var linkUrl: String? = null
    var cardDate: NewsStatusResponse.CardDate? = null
    var clickListener: SharePopup.ClickListener? = null
    private var bitmap: Bitmap? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var dataList: ArrayList<SharePopup.ShareEnum>? = null

    fun setInfoData(title: String?, imgUrl: String?, linkUrl: String?, cardDate: NewsStatusResponse.CardDate?,
                    bitmap: Bitmap?, width: Int, height: Int): NewsBottomSharePopup {
        this.title = title; this.imgUrl = imgUrl; this.linkUrl = linkUrl; this.cardDate = cardDate
        this.bitmap = bitmap; bitmapWidth = width; bitmapHeight = height
        return this
    }

    fun shareDataList(list: ArrayList<SharePopup.ShareEnum>?): NewsBottomSharePopup {
        dataList = list
        return this
    }

    fun setButtonListener(clickListener: SharePopup.ClickListener): NewsBottomSharePopup {
        this.clickListener = clickListener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.popup_news_bottom_share

    override fun onCreate() {
        super.onCreate()
        val binding = PopupNewsBottomShareBinding.bind(popupImplView)
        binding.menuList.grid(4).setup {
            addType<SharePopup.ShareEnum>(R.layout.item_popup_share_meun_list)
            onBind { ShareItemOnBind(this) }
            onClick(R.id.body) { ShareItemOnClick(this@NewsBottomSharePopup)(this, it) }
        }.models = dataList
        // The card is dp_128 wide in pixels and takes the bitmap's aspect ratio. For a 1080×1920
        // bitmap and a 256 px width, the height is 256 × 1920 / 1080 ≈ 455 px, kept as a float.
        // With no known bitmap width, the card falls back to a square.
        val width = resources.getDimension(R.dimen.dp_128)
        val height = if (bitmapWidth > 0) width * bitmapHeight / bitmapWidth else width
        binding.posterList.linear(RecyclerView.HORIZONTAL).setup {
            addType<ShareCardItem>(R.layout.item_popup_news_bottom_share_meun_list)
            onBind { PosterItemOnBind(this) }
            onClick(R.id.body) { PosterItemOnClick(this@NewsBottomSharePopup)(this, it) }
        }.models = (1..2).map {
            ShareCardItem(SharePopup.ShareEnum.SHARE_CARD_POSTER, bitmap, width, height, it, title, imgUrl, linkUrl)
        }
    }
}
