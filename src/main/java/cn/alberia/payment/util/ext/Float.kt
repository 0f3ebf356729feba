package cn.alberia.payment.util.ext

import android.content.res.Resources
import android.util.TypedValue

import com.bralevo.activity.AlberiaApplication

import org.xutils.common.util.DensityUtil

import kotlin.math.min

val Int.get: Int
    get() {
        return AlberiaApplication.alberiaApplication.resources.getDimension(this).toInt()
    }

val Int.getFloat: Float
    get() {
        return AlberiaApplication.alberiaApplication.resources.getDimension(this)
    }

/**
 * The dimension resource's size in pixels, in both call forms the app uses: getGet(R.dimen.x) and
 * R.dimen.x.getGet(). Their JVM names differ from the Int.get/getFloat getters they would clash
 * with.
 */
@JvmName("dimenPx")
fun getGet(dimenId: Int): Int = dimenId.get

@JvmName("dimenPxOf")
fun Int.getGet(): Int = get

@JvmName("dimenPxFloat")
fun getGetFloat(dimenId: Int): Float = dimenId.getFloat

@JvmName("dimenPxFloatOf")
fun Int.getGetFloat(): Float = getFloat

/**
 * Treats the receiver as dp and returns pixels, using the system display metrics rather than the
 * app's resources.
 */
val Float.px2dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Float.dp2px(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, AlberiaApplication.alberiaApplication.resources.displayMetrics)

val Float.dp2pxAdapter: Int
    get() = dip2pxAdapter(this)

/**
 * 以375为基准宽度，按设备宽高中较小值与基准宽度的比例换算dp值，再转换为像素
 * @param dpValue
 * @return 按比例放大或者缩小后的像素值
 */
fun dip2pxAdapter(dpValue: Float): Int {
    val baseWidth = 375F //UI界面尺寸的宽
    // Uses the smaller screen side, so the result is the same in portrait and landscape.
    val maxSize = min(
        DensityUtil.getScreenWidth().toFloat(),
        DensityUtil.getScreenHeight().toFloat()
    )
    // Example: a 1080px-wide screen at density 3 is 360dp wide, a scale of 0.96 against 375. So
    // 100dp becomes 96dp, or 288px.
    return ((maxSize / DensityUtil.getDensity() / baseWidth) * dpValue).dp2px().toInt()
}
