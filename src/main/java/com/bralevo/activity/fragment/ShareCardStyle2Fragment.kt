/*
 * Builds a share card with a date, a title, a cover image with rounded top corners over a blurred
 * copy of the same image, and a QR code for a link. Data arrives in one of two ways. onCreateView
 * reads fragment arguments and fetches the image by URL with Glide. setData takes an already
 * loaded bitmap and needs the binding that onCreateView created. Both paths send the image through
 * getRoundBitmap for the cover and BlurUtils for the background, and taps on the card body go to
 * shareCallBackListener so the host can close the card.
 */
package com.bralevo.activity.fragment

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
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
import com.bralevo.activity.databinding.ViewShareCardImageStyle2Binding
import com.bralevo.activity.util.BlurUtils
import model.zsnews.com.zsnewslibrary.zximg.qrcode.QRCodeUtil

class ShareCardStyle2Fragment : Fragment() {
    lateinit var binding: ViewShareCardImageStyle2Binding
    /**
     * Optional; when it is null, taps on the card body do nothing.
     */
    var shareCallBackListener: ShareCallBackListener? = null

    /** NewsSharePosterPopup's way of setting shareCallBackListener. */
    @JvmName("setShareCallBackListenerOnce")
    fun setShareCallBackListener(listener: ShareCallBackListener) {
        shareCallBackListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewShareCardImageStyle2Binding.inflate(layoutInflater)


        val title = arguments?.getString("title")
        val imgUrl = arguments?.getString("imgUrl")
        val linkUrl = arguments?.getString("linkUrl")
        // The "year" argument is stored as month and shown before the weekday; a missing key shows
        // as the text "null" because null is concatenated into the string.
        val month = arguments?.getString("year")
        val day = arguments?.getString("monthDay")
        val week = arguments?.getString("weekday")


        binding.textYearAndWeek.setText(month + " " + week)
        binding.time.setText(day.toString())
        binding.bodyFragment.setOnClickListener {
            shareCallBackListener?.dismiss()
        }
        binding.title.setText(title)


        // Runs only after the image has loaded, so the title, date and QR code appear before the
        // cover and background.
        Glide.with(this).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The one loaded bitmap feeds both the blurred background (radius 25) and the
                // rounded cover below.
                val bitmap = BlurUtils.blurBitmapRS(context, resource, 25f)
                binding.bgImage.setImageBitmap(bitmap)
                if (binding.cover.layoutParams is ConstraintLayout.LayoutParams) {
                    val constraintLP = binding.cover.layoutParams as ConstraintLayout.LayoutParams
                    //根据 具体的比例来算宽和高
                    constraintLP.dimensionRatio =
                        "h," + resource.width + ":" + resource.height // h,1:1 表示高与宽相等，

                    // Assigning the layout params back is what makes the view apply the changed
                    // ratio.
                    binding.cover.layoutParams = binding.cover.layoutParams
                }
                // Only the two top corners are rounded, both with the dp_8 value, which
                // getRoundBitmap treats as a diameter.
                binding.cover.setImageBitmap(getRoundBitmap(resource,getGetFloat(R.dimen.dp_8),getGetFloat(R.dimen.dp_8),0f,0f))
            }
        })

        // Edge length of the QR code in pixels, used for both width and height.
        val pixelSize = getGet(R.dimen.dp_54)
        val qrcode = QRCodeUtil().createQRImage2(
            context,
            linkUrl,
            pixelSize, pixelSize,
            true
        )
        binding.QRCode.setImageBitmap(qrcode)
        return binding.root
    }

    /**
     * The binding must already exist from onCreateView, and drawable must be non-null, or the !!
     * below throws.
     */
    fun setData(
        title: String?,
        imgUrl: String?,
        linkUrl: String?,
        year: String?,
        monthDay: String?,
        weekday: String?, drawable:Bitmap?,loadSuccess: () -> Unit = {}
    ) {

        binding.textYearAndWeek.setText(year + " " + weekday)
        binding.time.setText(monthDay.toString())
        binding.title.setText(title)
        binding.cover.setImageBitmap(getRoundBitmap(drawable!!,getGetFloat(R.dimen.dp_8),getGetFloat(R.dimen.dp_8),0f,0f))
        val bitmap = BlurUtils.blurBitmapRS(context, drawable, 25f)
        binding.bgImage.setImageBitmap(bitmap)

        // On this path the QR code is drawn at dp_64 square.
        val pixelSize = getGet(R.dimen.dp_64)
        val qrcode = QRCodeUtil().createQRImage2(
            context,
            linkUrl,
            pixelSize, pixelSize,
            true
        )
        binding.QRCode.setImageBitmap(qrcode)
        loadSuccess()
    }

    interface ShareCallBackListener {
        fun dismiss()
    }

    companion object {
        /**
         * 根据原图和圆角大小绘制圆角图片
         *
         * @param source 原图
         *
         * @param lt 左上圆角直径
         *
         *@param rt 右上圆角直径
         *
         *@param rb 右下圆角直径
         *
         *@param lb 左下圆角直径
         * @return 圆角图片
         */
        fun getRoundBitmap(
            source: Bitmap,
            lt: Float,
            rt: Float,
            rb: Float,
            lb: Float
        ): Bitmap {
            // 创建一个和原始图片一样大小位图
            val roundPaint = Paint()
            var roundRect: RectF
            var left: Float
            var top: Float
            var right: Float
            var bottom: Float
            // The output has the source's size, and the CLAMP shader paints each source pixel at
            // the same coordinates, so every shape drawn below copies that region of the image.
            val output = Bitmap.createBitmap(
                source.width, source.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            roundPaint.isAntiAlias = true
            roundPaint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val width = source.width.toFloat()
            val height = source.height.toFloat()
            //画左上角圆弧
            left = 0f
            top = 0f
            right = lt
            bottom = lt
            roundRect = RectF(left, top, right, bottom)
            // Each corner is a filled quarter-disk wedge inside a square whose side is the corner
            // value, so the visible radius is half of it; e.g. lt = 16 on a 100x60 image gives a
            // wedge centred at (8, 8) with radius 8.
            canvas.drawArc(roundRect, 180f, 90f, true, roundPaint)
            //画右上角圆弧
            left = width - rt
            top = 0f
            right = width
            bottom = rt
            roundRect = RectF(left, top, right, bottom)
            canvas.drawArc(roundRect, 270f, 90f, true, roundPaint)
            //画右下角圆弧
            left = width - rb
            top = height - rb
            right = width
            bottom = height
            roundRect = RectF(left, top, right, bottom)
            // With a value of 0 the square is empty and no wedge is drawn, and the path below
            // leaves that corner square.
            canvas.drawArc(roundRect, 0f, 90f, true, roundPaint)

            //画左下角圆弧
            left = 0f
            top = height - lb
            right = lb
            bottom = height
            roundRect = RectF(left, top, right, bottom)
            canvas.drawArc(roundRect, 90f, 90f, true, roundPaint)

            // 绘制圆角之间的区域
            val path = Path()
            // The halves are the corner radii; the path steps in by them at each corner, cutting
            // out the squares that the wedges fill.
            val lt_a: Float = lt / 2
            val rt_a: Float = rt / 2
            val rb_a: Float = rb / 2
            val lb_a: Float = lb / 2
            path.moveTo(0f, lt_a) //移动到初始位置
            path.moveTo(lt_a, lt_a) //移动到左上角圆角直角切线的交点
            // Only this last move sets where the path starts.
            path.moveTo(lt_a, 0f) //移动到左上角圆角最上面点
            path.lineTo(width - rt_a, 0f) //移动到右上角最上面的点
            path.lineTo(width - rt_a, rt_a) //画右上角圆角直角切线的交点
            path.lineTo(width, rt_a) // 移动到右上角圆角最右面的点
            path.lineTo(width, height - rb_a) // 移动到右下角圆角最右面的点
            path.lineTo(width - rb_a, height - rb_a) //画右下角圆角直角切线的交点
            path.lineTo(width - rb_a, height) //移动到右下角圆角最下面点
            path.lineTo(lb_a, height) // 移到靠近左下角圆弧开始点
            path.lineTo(lb_a, height - lb_a) //画左下角圆角直角切线的交点
            path.lineTo(0f, height - lb_a) //移动到左下角圆角的最左面点
            path.lineTo(0f, lt_a) //回到初始位置
            // Closing joins (0, lt_a) to (lt_a, 0) with a diagonal that lies inside the top-left
            // wedge, so no gap shows there.
            path.close() //闭合曲线
            canvas.drawPath(path, roundPaint)
            return output
        }
    }
}
