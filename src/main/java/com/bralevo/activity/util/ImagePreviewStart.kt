/*
 * Opens a full-screen image viewer over a list of image URLs. Its custom layout adds a button that
 * shares the image being viewed, and a long press on an image opens a menu that either saves that
 * image or scans it for a QR code. start checks its arguments and picks the first image to show.
 * It then hands off to startImagePreviewList for plain strings or to startImagePreview for
 * ImageInfo objects. Both builders set up the instance returned by ImagePreview.getInstance() and
 * call start() only after the images are set.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.content.Context
import android.view.View

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import cc.shinichi.library.view.listener.OnCustomLayoutCallback

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.bralevo.activity.R
import com.bralevo.activity.util.scan.openScan
import com.bralevo.activity.util.shareOrAuth.ShareUtil

object ImagePreviewStart {
    //图片预览方法
    fun start(
        activity:Context?,
        images: List<String>?,
        defUrl: String?="",
        defIndex: Int=-1,  //-1 代表 无默认 按照defUrl 选定
        listString:Boolean=false,//images为String数组
    ){
        if(activity==null)return
        // A null context or a null or empty list returns without opening the viewer.
        if (!images.isNullOrEmpty()) {
            var index=0
            val infos: MutableList<ImageInfo> =
                ArrayList()
            // In string mode defUrl is not consulted, and a negative defIndex starts at 0.
            if(listString){
                // A non-negative defIndex is passed on unchanged, so it must lie within images.
                startImagePreviewList(activity,if(defIndex<0) 0 else defIndex,images.toMutableList())
                return
            }
            for ((i, url) in images.withIndex()) {
                // Only a defIndex of exactly -1 searches by defUrl, and when several entries equal
                // defUrl the last one wins. Example: images [a, b, c] with defUrl "b" and defIndex
                // -1 gives index 1. With defIndex -3 the search is skipped and, since -3 is
                // negative, viewing starts at 0.
                if(defIndex==-1)if(!defUrl.isNullOrEmpty()&&url==defUrl) index = i
                val imageInfo = ImageInfo()
                imageInfo.originUrl = url
                infos.add(imageInfo)
            }
            startImagePreview(activity,if(defIndex<0) index else defIndex, infos)
        }
    }



    /**
     * Builds the viewer from raw URL strings. The long-press menu indexes imageInfoList by the
     * pressed position, so this list must match the images given to the viewer.
     */
    fun startImagePreviewList(
        activity: Context,
        index: Int? = 0,
        imageInfoList: MutableList<String>
    ) {
        val imagePreview = ImagePreview.getInstance()
        imagePreview
            .setContext(activity)
            .setIndex(index?:0)
            .setPreviewLayoutResId(
                R.layout.zsrb_sh_layout_preview,
                object : OnCustomLayoutCallback {
                    override fun onLayout(parentView: View) {
                        val tvDownload2 = parentView.findViewById<View>(R.id.img_download2)
                        tvDownload2.setOnClickListener {
                            // Returns early when PermissionUtil.isChectPermission(activity, 4)
                            // yields true, so sharing runs only when that check is false.
                            if(PermissionUtil.isChectPermission(activity,4))return@setOnClickListener
                            // Reads the index from the preview instance at click time, not the
                            // index argument captured during setup.
                            val index = imagePreview.getIndex()
                            val imageInfo =
                                imagePreview.getImageInfoList()[index] as ImageInfo
                            val url = imageInfo.originUrl
                            ShareUtil(parentView.context).openSharePic(url,"","","")
                        }
                    }
                })
            .setDownIconResId(R.mipmap.download)
            .setShowDownButton(false)
            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                override fun onLongClick(activity_: Activity?, view: View?, position: Int): Boolean {
                    XPopup.Builder(activity_)
                        .asBottomList(
                            "请选择一项",
                            arrayOf("保存图片","识别二维码"),
                            object : OnSelectListener {
                                override fun onSelect(xposition: Int, text: String?) {
                                    // The choice is matched by its label text, so this string must
                                    // match the first entry of the array above exactly. Any other
                                    // choice runs the QR scan on the pressed image.
                                    if(text=="保存图片"){
                                        if(activity_!=null){
                                            DownloadPictureUtil.downloadPicture(
                                                activity_, position, imageInfoList[position]
                                            )
                                        }
                                    }else{
                                        imageInfoList[position].openScan(activity_)
                                    }

                                }
                            })
                        .show()
                    // Returning true reports the long press as handled.
                    return true
                }
            })

        // A single URL goes through setImage and several go through setImageList.
        if (imageInfoList.size == 1) {
            imagePreview.setImage(imageInfoList[0])
        } else {
            imagePreview.setImageList(imageInfoList)
        }

        // start() comes last, after the context, index, layout, listeners and images are all set
        // on the instance.
        imagePreview.start()

    }
    /**
     * Does the same setup as startImagePreviewList, but for ImageInfo entries, reading originUrl
     * wherever a URL is needed for sharing, saving or scanning.
     */
    private fun startImagePreview(
        activity: Context,
        index: Int? = 0,
        imageInfoList: List<ImageInfo>
    ) {
        val imagePreview = ImagePreview.getInstance()
        imagePreview
            .setContext(activity)
            .setIndex(index?:0)
            .setPreviewLayoutResId(
                R.layout.zsrb_sh_layout_preview,
                object : OnCustomLayoutCallback {
                    override fun onLayout(parentView: View) {
                        val tvDownload2 = parentView.findViewById<View>(R.id.img_download2)
                        tvDownload2.setOnClickListener(View.OnClickListener {

                            if(PermissionUtil.isChectPermission(activity,4))return@OnClickListener
                            val index = imagePreview.getIndex()
                            val imageInfo =
                                imagePreview.getImageInfoList()[index] as ImageInfo
                            val url = imageInfo.originUrl
                            ShareUtil(parentView.context).openSharePic(url,"","","")

                        })

                    }
                })
            .setShowDownButton(false)
            .setDownIconResId(com.bralevo.activity.R.mipmap.download)
            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                override fun onLongClick(activity_: Activity?, view: View?, position: Int): Boolean {
                    XPopup.Builder(activity_)
                        .asBottomList(
                            "请选择一项",
                            arrayOf("保存图片","识别二维码"),
                            object : OnSelectListener {
                                override fun onSelect(xposition: Int, text: String?) {
                                    if(text=="保存图片"){
                                        if(activity_!=null){
                                            DownloadPictureUtil.downloadPicture(
                                                activity_,
                                                position,
                                                imageInfoList[position].originUrl
                                            )
                                        }
                                    }else{
                                        imageInfoList[position].originUrl.openScan(activity_)
                                    }

                                }
                            })
                        .show()
                    return true
                }
            })


        if (imageInfoList.size == 1) {
            // For a single entry, an empty originUrl falls back to thumbnailUrl. Longer lists go
            // to setImageInfoList unchanged.
            if (imageInfoList[0].originUrl.length > 0) {
                imagePreview.setImage(imageInfoList[0].originUrl)
            } else {
                imagePreview.setImage(imageInfoList[0].thumbnailUrl)
            }
        } else {
            imagePreview.setImageInfoList(imageInfoList)
        }
        imagePreview.start()
    }
}
