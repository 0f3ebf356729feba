/*
 * Fills a share card with a title, a cover with rounded corners, date text and a QR code for a
 * link. onCreateView reads these values from the arguments and loads the cover asynchronously with
 * Glide. setData fills the same views directly from its parameters and an already-loaded bitmap,
 * then invokes loadSuccess. setData uses the lateinit binding, so calling it before onCreateView
 * throws UninitializedPropertyAccessException. The corners are rounded by
 * ShareCardStyle2Fragment.getRoundBitmap.
 */
package com.bralevo.activity.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewShareCardImageStyle1Binding

import model.zsnews.com.zsnewslibrary.zximg.qrcode.QRCodeUtil

class ShareCardStyle1Fragment:Fragment() {
    lateinit var binding:ViewShareCardImageStyle1Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no container, not the inflater
        // passed in.
        binding= ViewShareCardImageStyle1Binding.inflate(layoutInflater)
        val title:String? =arguments?.getString("title")
        val imgUrl:String? =arguments?.getString("imgUrl")
        val linkUrl=arguments?.getString("linkUrl")
        val year = arguments?.getString("year")
        val monthDay =arguments?.getString("monthDay")
        val week = arguments?.getString("weekday")
        binding.title.text=title
        // The cover appears only when Glide delivers the bitmap, after this method has already
        // returned the root.
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if(binding.cover.layoutParams is ConstraintLayout.LayoutParams) {
                            val layout= binding.cover.layoutParams as ConstraintLayout.LayoutParams
                            // The "h," ratio makes the height follow the width. For example, an
                            // 800×600 bitmap gives "h,800:600", so the height becomes 0.75 of the
                            // width and the cover keeps the image's proportions.
                            layout.dimensionRatio="h,${resource.width}:${resource.height}"
                            // Assigning the params back makes the view lay itself out again, so
                            // the changed ratio takes effect.
                            binding.cover.layoutParams = binding.cover.layoutParams
                        }

                        // The same dp_8 radius is applied to all four corners.
                        val radius=R.dimen.dp_8.getGetFloat()
                        binding.cover.setImageBitmap(
                                ShareCardStyle2Fragment.getRoundBitmap(
                                        resource,
                                        lb = radius,
                                        rb = radius,
                                        lt = radius,
                                        rt = radius
                                )
                        )

                    }})

        // A missing year or weekday argument appears as "null" in this text, and the same applies
        // to monthDay below.
        binding.textYearAndWeek.text = "$year $week"
        binding.time.text=monthDay.toString()

        // The QR code is a square sized by dp_54, while setData uses dp_64.
        val width = R.dimen.dp_54.getGet()

        val bitmap = QRCodeUtil().createQRImage2(
                context = context,
                url = linkUrl,
                qrCodeWidth=width,
                qrCodeHeight=width,
                withWhiteBorder = true
        )

        binding.QRCode.setImageBitmap(bitmap)

        return binding.root
    }

    fun setData(
            title: String?            ,
            imgUrl: String?            ,
            linkUrl: String?           ,
            year: String?              ,
            monthDay: String?          ,
            weekday: String?           ,
            drawable: Bitmap?          ,
            loadSuccess: ()->Unit={})
    {
        binding.title.text=title
        val radius=R.dimen.dp_8.getGetFloat()
        // drawable!! throws NullPointerException when no bitmap is given. Unlike onCreateView, the
        // cover's ratio is left unchanged here.
        binding.cover.setImageBitmap(
                ShareCardStyle2Fragment.getRoundBitmap(
                        drawable!!,
                        lb = radius,
                        rb = radius,
                        lt = radius,
                        rt = radius
                )
        )

        binding.textYearAndWeek.text = "$year $weekday"
        binding.time.text=monthDay.toString()

        val width = R.dimen.dp_64.getGet()

        val bitmap = QRCodeUtil().createQRImage2(
                context = context,
                url = linkUrl,
                qrCodeWidth=width,
                qrCodeHeight=width,
                withWhiteBorder = true
        )

        binding.QRCode.setImageBitmap(bitmap)
        // Called synchronously once every view has been filled; by default it does nothing.
        loadSuccess()
    }
}
