/*
 * Wires the custom preview layout's download button. A tap shares the shown image's originUrl
 * through ShareUtil.openSharePic, but only when PermissionUtil.isChectPermission with code 4
 * returns false.
 */
package com.bralevo.activity.util

import android.content.Context
import android.view.View

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnCustomLayoutCallback

import com.bralevo.activity.R
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class ImagePreviewListCallback(
    private val activity: Context,
    private val imagePreview: ImagePreview
) : OnCustomLayoutCallback {
    override fun onLayout(parentView: View) {
        val  imgDown = parentView
            .findViewById<View>(R.id.img_download2)
        imgDown.setOnClickListener {
            if (!PermissionUtil.isChectPermission(activity, 4)) {
                val info =
                    imagePreview.imageInfoList[imagePreview.index] as ImageInfo
                // ShareUtil gets the layout view's own context, not the activity field, which is
                // used only for the permission check.
                val shareUtil = ShareUtil(parentView.context)
                shareUtil.openSharePic(info.originUrl, "", "", "")
            }
        }
    }

}
