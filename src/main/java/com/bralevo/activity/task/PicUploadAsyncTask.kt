/*
 * Downloads a bitmap in the background, then on the main thread writes it as a JPEG at quality 100
 * under the app's files directory, adds it to the media store, shows a toast and broadcasts a
 * media scan for the file.
 */
package com.bralevo.activity.task

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.widget.Toast
import com.bralevo.activity.util.BitmapUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class PicUploadAsyncTask(
    private val mContext: Context,
    private val bitmapUtil: BitmapUtil?,
    private val mUrl: String?
) : AsyncTask<Void, Void, Bitmap>() {

    override fun doInBackground(vararg params: Void): Bitmap? {

        bitmapUtil?.let {
            // With no BitmapUtil the result is null, and onPostExecute then does nothing.
            return bitmapUtil.returnBitMap(mUrl)
        }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {

        result?.let {

            try {
                bitmapUtil?.creadFile()
                // Uses the last 15 characters of the URL as the file name; for example a URL
                // ending in photo_12345.jpg gives photo_12345.jpg.
                val fileName = mUrl?.substring(mUrl.length - 15)

                val file = File(mContext.filesDir, "alberia/newsimg/$fileName")
                // use closes the stream even when compress or flush throws.
                BufferedOutputStream(FileOutputStream(file)).use { out ->
                it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                }


                // Gives the media store the path of the saved JPEG, with the same file name as the
                // title.
                MediaStore.Images.Media.insertImage(
                    mContext.contentResolver,
                    file.absolutePath,
                    fileName,
                    null
                )
                Toast.makeText(mContext, "已保存到sd卡的zsnews文件夹", Toast.LENGTH_SHORT).show()
                // Asks the media scanner to index the written file through a file URI built from
                // its path.
                mContext.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + file.path)
                    )
                )

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
