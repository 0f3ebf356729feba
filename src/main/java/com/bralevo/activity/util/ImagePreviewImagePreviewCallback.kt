/*
 * Adds a click handler to the preview layout's download button. When tapped, and the permission
 * check with code 4 returns false, it passes the current image's original URL to
 * ShareUtil.openSharePic with three empty strings.
 */
package com.bralevo.activity.util

import android.content.Context
import android.view.View

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnCustomLayoutCallback

import com.bralevo.activity.R
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class ImagePreviewImagePreviewCallback(
    private val activity: Context,
    private val imagePreview: ImagePreview
) : OnCustomLayoutCallback {
    override fun onLayout(parentView: View) {
        val  imgDown = parentView
            .findViewById<View>(R.id.img_download2)
        imgDown.setOnClickListener {
            if (!PermissionUtil.isChectPermission(activity, 4)) {
                // The image is looked up at click time, so it follows whichever page the preview
                // shows then.
                val info =
                    imagePreview.imageInfoList[imagePreview.index] as ImageInfo
                val shareUtil = ShareUtil(parentView.context)
                shareUtil.openSharePic(info.originUrl, "", "", "")
            }
        }
    }

}
