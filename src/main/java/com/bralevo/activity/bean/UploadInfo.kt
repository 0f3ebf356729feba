/*
 * Holds one upload item: a file or bitmap plus an integer type.
 */
package com.bralevo.activity.bean

import android.graphics.Bitmap
import java.io.File

class UploadInfo {
    var file: File? = null
    var bitmap: Bitmap? = null
    var type: Int = 0
}
