/*
 * Drives an image-viewing screen in one of two modes, chosen by the launching intent's "skipType".
 * Types "1" and "3" show a supplied picture list in an ImagePager with save and share buttons. Any
 * other type, including a missing extra, inflates a loading stub and has NewsJSON load an image
 * set by newsId. The host activity calls init first. It then routes clicks through clickUtil,
 * network replies through resultJson and lifecycle events through activiyResult, activityResume
 * and shareSuc, all sharing types, newsId, picItem, the pager and lazily built helpers.
 */
package com.bralevo.activity.util.activityUtil

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.MessageInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.NewsJSON
import com.bralevo.activity.task.PicUploadAsyncTask
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.ImagePager
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.SquareR_relative

class ImageActivityUtil() {


    /**
     * Built only in init, so before init every ?. call on it in resultJson and activiyResult does
     * nothing.
     */
    private var commentJSON: CommentJSON? = null
    private var iniViewPager: ImagePager? = null//初始化viewPager
    private var shareUtil: ShareUtil? = null
    private var bitmapUtil:BitmapUtil?=null
    /**
     * Set to 1 just before the save path and to 2 just before the share path, because
     * isSDPermission reads it to decide which one to run.
     */
    private var mSstatus = 0//1保存图片，2分享图片
    /**
     * openShareUtil indexes this list by the pager position, so it must line up with the pages the
     * pager shows.
     */
    private var picItem = ArrayList<String>()//upimage图集
    private var types: String? = null
    private var picUrl:String?=null
    /**
     * Holds the URL of the picture last chosen for sharing.
     */
    private var pic = ""
    private val item = ArrayList<MessageInfo>()//存储组团集合
    /**
     * Passed to picNewsJson with the image-set reply; openShareUtil later reads its title, link
     * and small picture to share the article.
     */
    private val newsInfo = NewsInfo()
    private val newsJSON = NewsJSON()
    /**
     * Stays empty when the intent carries no newsId; shareSuc and activityResume then skip share
     * points.
     */
    private var newsId=""//标识新闻Id


    fun init(context: Context, httpsUtil: HttpsUtil, mShareAPI: UMShareAPI?,
             image_linear: LinearLayout?,
             imageview_desc: EditText?, image_comment_btn:RelativeLayout?, image_text1: TextView?,
             image_text2: TextView?, pinglun_count: TextView?,
             image_icon_btn1: ImageView?, image_icon_btn2: ImageView?, image_icon_btn3: ImageView?,
             image_icon_btn4: ImageView?,load_viewstub:ViewStub?){
        commentJSON= CommentJSON(context, httpsUtil, mShareAPI)//初始化CommentJson
        // May be null; a null type fails both comparisons below and takes the image-set branch.
        types=(context as Activity).intent.getStringExtra("skipType")
        iniViewPager=ImagePager(context)
        if(types=="1" || types=="3"){//初始化供图
            // In supplied-picture mode, the comment button, button 1 and button 3 are hidden and
            // given drawable 0, button 2 shows the download icon, and button 4 shows the share
            // icon.
            iniWidgetDraw(image_comment_btn, pinglun_count, image_icon_btn1, image_icon_btn2, image_icon_btn3, image_icon_btn4,
                View.GONE,View.VISIBLE,View.GONE,View.VISIBLE,View.GONE,0,R.mipmap.download,0,R.mipmap.share_image)
            picUrl=context.intent.getStringExtra("picUrl")
            // Without this extra, picItem stays empty and the counter shows "/0".
            val keepInformation=context.intent.getStringArrayListExtra("picItem")
            if(keepInformation!=null){
                picItem=keepInformation
            }
            imageview_desc?.visibility=View.GONE
            // For example, three supplied pictures give the counter text "/3".
            image_text2?.text="/"+picItem.size
            iniViewPager?.initImagePager(context,null,picItem,picUrl,image_text1,null)//初始化viewpager
            image_linear?.addView(iniViewPager)
        }else{//初始化组图
            // The float read from shared storage becomes the description's text size.
            val fontSize= AssignShared.fetchFloatShared(context.applicationContext,2) as Float
            imageview_desc?.textSize=fontSize
            iniWidgetDraw(image_comment_btn, pinglun_count, image_icon_btn1, image_icon_btn2, image_icon_btn3, image_icon_btn4,
                View.VISIBLE,View.VISIBLE,View.VISIBLE,View.VISIBLE,View.GONE,R.drawable.pinlun,R.drawable.dianzan_white,R.drawable.shoucan_white,R.drawable.fenxiang)
            // The stub is shown while loading; picNewsJson receives it again when reply type 11
            // arrives.
            load_viewstub?.inflate()
            val skipInfo=context.intent.getStringExtra("newsId")
            if(skipInfo!=null){
                newsId=skipInfo
            }
            // The reply comes back later through resultJson with type 11.
            newsJSON.loadInfo(context,httpsUtil,newsId,types)//加载图集信息
        }
    }

    fun clickUtil(context: Context, v: View, httpsUtil: HttpsUtil,listener: ShareCallBackListener,clickName:String,
                  clickType:Int,failed_bg_btn: ImageView?,load_viewstub: ViewStub?){
        // Click codes: 39 closes the screen, 34, 36 and 38 open views through skipActivity with
        // modes 2, 3 and 1, 35 saves, 37 shares and 16 retries loading.
        when(clickType){
            39->{(context as Activity).finish()}
            34->{
                newsJSON.skipActivity(context, null, commentJSON, newsId, 2, v)
            }
            35->{//保存图片
                // Types "2" and "4" send the save click to skipActivity with mode 4, while every
                // other type saves the current picture locally.
                if(types!="4" && types!="2"){
                    AlberiaApplication.setStatus(4)
                    // The save proceeds only when isChectPermission returns false; otherwise this
                    // click does nothing more here.
                    if (!PermissionUtil.isChectPermission(context, 4)) {
                        mSstatus = 1
                        isSDPermission(context,"")
                    }
                }else{
                    newsJSON.skipActivity(context, httpsUtil, commentJSON, newsId, 4, v)
                }

            }
            36-> {//打开评论
                newsJSON.skipActivity(context, httpsUtil, commentJSON, newsId, 3, v)
            }
            37->{//分享
                AlberiaApplication.setStatus(4)
                // Sharing uses the same permission gate as saving, and it also needs the pager,
                // which init always creates.
                if (!PermissionUtil.isChectPermission(context,4)) {
                    if(iniViewPager!=null){
                        openShareUtil(context,listener)
                    }else{
                        Toast.makeText(context.applicationContext,"分享失败",Toast.LENGTH_SHORT).show()
                    }
                }
            }
            38-> {//打开评论列表
                newsJSON.skipActivity(context, httpsUtil, commentJSON, newsId, 1, v)
            }
            16->{//失败刷新
                // Retry hides the failure button and shows the loading stub again before repeating
                // the same loadInfo call as init.
                failed_bg_btn?.visibility=View.GONE
                load_viewstub?.visibility=View.VISIBLE
                newsJSON.loadInfo(context,httpsUtil,newsId,types)
            }
        }
    }

    /**
     * The pic argument is used only in the share branch; the save branch ignores it.
     */
    private fun isSDPermission(context: Context, pic: String) {
        if(mSstatus==1){
            picUpLoad(context)
        }else{
            shareUtil?.openSharePic(pic,"","","")
        }
    }

    private fun picUpLoad(context:Context){
        if(iniViewPager!=null){
            if(bitmapUtil==null){
                bitmapUtil= BitmapUtil(context.applicationContext)
            }
            // An empty result from savePic means there is nothing to save, so no upload task
            // starts.
            val saveInfo=iniViewPager?.savePic()
            if(saveInfo!=""){
                PicUploadAsyncTask(context.applicationContext, bitmapUtil, saveInfo).execute()
            }
        }else{
            Toast.makeText(context.applicationContext,"图片保存失败",Toast.LENGTH_SHORT).show()
        }
    }

    private fun openShareUtil(context: Context,listener: ShareCallBackListener) {
        // This indexes picItem with the pager's current position; if picItem does not contain
        // that index, the share is not started.
        val index=iniViewPager?.putIndexInfo() as Int
        if(index !in picItem.indices){
            Toast.makeText(context.applicationContext,"分享失败",Toast.LENGTH_SHORT).show()
            return
        }
        pic=picItem[index]
        // ShareUtil is created once, and the listener from the first share stays bound for later
        // shares.
        if(shareUtil==null){
            shareUtil= ShareUtil(context)
            shareUtil?.setShareCallBackListener(listener)
        }
        // Supplied-picture mode shares the picture itself through isSDPermission, while image-set
        // mode shares the article link only once a title has been filled in.
        if(types=="1" || types=="3"){
            mSstatus=2
            isSDPermission(context,pic)
        }else{
            if(newsInfo.post_title!=""){
                shareUtil?.openShare(newsInfo.post_title, newsInfo.post_link, newsInfo.item_small_pic, newsInfo.item_small_pic, newsInfo.post_link?:"", "", null)
            }
        }
    }

    fun resultJson(context: Context, data: String, status: Int, type: Int, image_linear: LinearLayout?,
                   image_text1: TextView?, image_text2: TextView?, pinglun_count: TextView?,
                   image_relative: SquareR_relative?, imageview_desc: EditText?, image_icon_btn2: ImageView?,
                   image_icon_btn3: ImageView?,failed_bg_btn: ImageView?,load_viewstub: ViewStub?){
        // Reply codes: 15 like, 14 favorite, 13 posted comment, 12 share, 87 and 88 login, and 11
        // the image-set data.
        when(type){
            15-> {//点赞或取消点赞
                // The constant 2 and newsId are passed through unchanged to CommentJSON.
                commentJSON?.onLikeResult(data,image_icon_btn2,2,status,newsId)
            }
            14-> {//收藏或取消收藏
                commentJSON?.onFavoriteResult(data,image_icon_btn3,2,status)
            }
            13-> {
                commentJSON?.onPostCommentResult(data,status)
            }
            12-> {
                commentJSON?.onShareResult(data,status)
            }
            // Both login answers share one handler, and type tells them apart.
            87,88-> {
                commentJSON?.onLoginResult(data,type,status)
            }
            11->{//图集
                // picNewsJson receives every view plus the shared item, picItem and newsInfo
                // state, so it can fill the pager and counters from the reply.
                newsJSON.picNewsJson(context, item, picItem,newsInfo,image_linear
                        ,iniViewPager,pinglun_count,image_icon_btn2,image_icon_btn3,image_text1
                        ,image_text2,imageview_desc,failed_bg_btn,load_viewstub,image_relative,types,data,status)
            }
        }
    }

    fun shareSuc(context: Context) {
        // Share points are requested only when a newsId is known.
        if(newsId!=""){
            newsJSON.sharePoint(context,commentJSON,"share",newsId,1)
        }
    }

    fun activiyResult(requestCode: Int) {
        // Request codes 3 and 4 re-send comment with the same code for the current newsId; any
        // other code is ignored.
        when(requestCode){
            3->{
                commentJSON?.comment(newsId,"","",3)
            }
            4->{
                commentJSON?.comment(newsId,"","",4)
            }
        }
    }

    fun activityResume(context: Context, ) {
        // The flag is cleared on every path; the toast and share points need newsId to be set.
        if(AlberiaApplication.wechatShareType){
            AlberiaApplication.wechatShareType = false
            if(newsId!=""){
                Toast.makeText(context.applicationContext, "分享成功", Toast.LENGTH_SHORT).show()
                newsJSON.sharePoint(context,commentJSON,"share",newsId,1)
            }
        }
    }

    /**
     * visibility1 drives both the comment button and button 1, and pinglun sets the comment
     * count's visibility separately from the icons.
     */
    private fun iniWidgetDraw(image_comment_btn: RelativeLayout?,
                              pinglun_count: TextView?, image_icon_btn1: ImageView?,
                              image_icon_btn2: ImageView?, image_icon_btn3: ImageView?,
                              image_icon_btn4: ImageView?,visibility1:Int,visibility2:Int,visibility3:Int,
                              visibility4:Int,pinglun:Int,drawable1:Int,drawable2:Int,drawable3:Int,drawable4:Int){
        image_comment_btn?.visibility=visibility1
        pinglun_count?.visibility=pinglun
        image_icon_btn1?.visibility=visibility1
        image_icon_btn2?.visibility=visibility2
        image_icon_btn3?.visibility=visibility3
        image_icon_btn4?.visibility=visibility4
        image_icon_btn1?.setImageResource(drawable1)
        image_icon_btn2?.setImageResource(drawable2)
        image_icon_btn3?.setImageResource(drawable3)
        image_icon_btn4?.setImageResource(drawable4)
    }//绘制Widget

}
