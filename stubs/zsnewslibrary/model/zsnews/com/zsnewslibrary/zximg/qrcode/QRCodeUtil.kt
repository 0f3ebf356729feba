// Stand-in for the zsnewslibrary QR helper (not served): only the members this app calls, encoding with ZXing core.
package model.zsnews.com.zsnewslibrary.zximg.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Draws a QR code of a text as a black-on-white bitmap of the asked size; null for no text or on failure. */
class QRCodeUtil {
    fun createQRImage(context: Context?, url: String?, qrCodeWidth: Int, qrCodeHeight: Int, withWhiteBorder: Boolean): Bitmap? =
        encode(url, qrCodeWidth, qrCodeHeight, withWhiteBorder)

    /** Same code as createQRImage. */
    fun createQRImage2(context: Context?, url: String?, qrCodeWidth: Int, qrCodeHeight: Int, withWhiteBorder: Boolean): Bitmap? =
        encode(url, qrCodeWidth, qrCodeHeight, withWhiteBorder)

    private fun encode(text: String?, width: Int, height: Int, withWhiteBorder: Boolean): Bitmap? {
        if (text.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            // The quiet zone in modules: one with the white border, none without.
            EncodeHintType.MARGIN to if (withWhiteBorder) 1 else 0,
        )
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h) { i -> if (matrix.get(i % w, i / w)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
