/*
 * Loads and shows the detail of a picture news item and sends its comment, like and share actions
 * on. loadInfo picks the detail URL by type and starts an async GET through HttpsUtil. picNewsJson
 * then reads the response into the NewsInfo, sets the like and collect icons and the comment
 * count, and fills the parallel caption and URL lists that feed the ImagePager. skipActivity and
 * sharePoint send user actions either to the comment list screen or to CommentJSON.
 */
package com.bralevo.activity.json

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.activity.CommentListActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.bean.MessageInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.ImagePager
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareR_relative

import org.json.JSONObject

class NewsJSON{

    fun loadInfo(context: Context,httpsUtil: HttpsUtil, newsId: String,types: String?) {
        val url:String
        // Type "2" uses the picture detail path; any other value, null included, uses the other
        // detail path.
        url = if(types == "2")
            Constant.httpHeader + Constant.domainName + Constant.picDetialsUrl
        else
            Constant.httpHeader + Constant.domainName + Constant.xituDetialsUrl
        picNews(context,httpsUtil, url, newsId)
    }

    private fun picNews(context: Context,httpsUtil: HttpsUtil,url:String, newsId: String) {
        // The single id parameter and the GET use the same request code 11, which ties them
        // together.
        httpsUtil.setAjaxParams(arrayOf(newsId), 11)
        httpsUtil.asynGet(context,url , 11)
    }

    fun skipActivity(context: Context,httpsUtil: HttpsUtil?,commentJSON:CommentJSON?,newsId: String,status:Int,view: View) {
        // Status 2 opens the comment list for this news id; every other status goes to
        // CommentJSON, with 4 changed to 2, e.g. 4 becomes 2 and 3 stays 3.
        if(status == 2){
            SkipActivityInfoUtil(context,CommentListActivity::class.java,"CommentListActivity",null,null,newsId,null)
        }else{
            commentJSON?.skipActivity("0",if(status == 4) 2 else status,newsId)
        }
    }

    fun sharePoint(context: Context,commentJSON:CommentJSON?,event: String,newsId: String,status: Int) {
        val userId: String? = AssignShared.fetchStringShared(context.applicationContext, 1)
        // The call is skipped only when the stored string equals the empty string.
        if(userId != ""){
            commentJSON?.comment(event,newsId,"0",status)
        }
    }

    fun picNewsJson(context: Context, item: ArrayList<MessageInfo>,picItem: ArrayList<String> ,newsInfo: NewsInfo, image_linear: LinearLayout?, iniViewPager: ImagePager?, pinglun_count: TextView?, image_icon_btn2: ImageView?, image_icon_btn3: ImageView?, image_text1: TextView?, image_text2: TextView?, imageview_desc: TextView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, image_relative: SquareR_relative?, type: String?,data: String, status: Int) {
        when(status){
            // Status 2 is a failed request: the failure button shows and the picture area is
            // hidden. Any status other than 1 or 2 changes nothing.
            2 -> {
                isHide(failed_bg_btn,View.VISIBLE)
                image_relative?.visibility = View.GONE
            }
            1 -> {
                isHide(failed_bg_btn,View.GONE)
                image_relative?.visibility = View.VISIBLE
                try {
                    val mainObject = JSONObject(data)
                    val code = mainObject.getString("code")
                    // Only code "0" is parsed; any other code shows the same failure state as a
                    // failed request.
                    if(code == "0"){
                        val dataObject = mainObject.getJSONObject("data")
                        newsInfo.post_title = dataObject.getString("title")
                        newsInfo.item_small_pic = dataObject.getString("img")
                        newsInfo.post_content = dataObject.getString("summary")
                        newsInfo.post_link = dataObject.getString("url")
                        newsInfo.comment = dataObject.getString("isComment")
                        newsInfo.post_comment = dataObject.getString("commentCount")
                        // isNull is also true when the key is missing, so absent likes, liked or
                        // collected become "0".
                        if(!dataObject.isNull("likes")){
                            newsInfo.post_likes = dataObject.getString("likes")
                        }else{
                            newsInfo.post_likes = "0"
                        }
                        if(!dataObject.isNull("liked")){
                            newsInfo.liked = dataObject.getString("liked")
                        }else{
                            newsInfo.liked = "0"
                        }
                        if(!dataObject.isNull("collected")){
                            newsInfo.collected = dataObject.getString("collected")
                        }else{
                            newsInfo.collected = "0"
                        }
                        // Only "0" gives the white icon; any other value, e.g. "1", gives the red
                        // one.
                        if(newsInfo.collected ==  "0"){
                            image_icon_btn3?.setImageResource(R.drawable.shoucan_white)
                        }else{
                            image_icon_btn3?.setImageResource(R.drawable.shoucan_red)
                        }
                        if(newsInfo.liked ==  "0"){
                            image_icon_btn2?.setImageResource(R.drawable.dianzan_white)
                        }else{
                            image_icon_btn2?.setImageResource(R.drawable.dianzan_red)
                        }
                        pinglun_count?.visibility = View.VISIBLE
                        // A non-numeric count throws here and lands in the catch below. Counts
                        // over 999 are capped in the display, e.g. 1500 shows "999+", while 42
                        // shows "42".
                        var commentCount: Int = Integer.valueOf(newsInfo.post_comment)
                        if (commentCount > 999) {
                            pinglun_count?.text = "999+"
                        } else
                            pinglun_count?.text = newsInfo.post_comment

                        val img_array = dataObject.getJSONArray("imgs")
                        val len2 = img_array.length()
                        var messageInfo :MessageInfo
                        // item and picItem grow in step, one caption and one URL per image, so an
                        // index means the same picture in both.
                        for (j in 0..len2 - 1) {
                            messageInfo = MessageInfo()
                            // For type "2", each entry is an object with its own summary and path;
                            // otherwise it is a bare URL string, and every picture takes the
                            // item's top-level summary.
                            if(type == "2"){
                                val imageEntry = img_array.getJSONObject(j)
                                messageInfo.message_content = imageEntry.getString("summary")
                                messageInfo.message_picUrl = imageEntry.getString("path")
                                picItem.add(messageInfo.message_picUrl!!)
                            }else{
                                val imageEntry = img_array.get(j) as String
                                messageInfo.message_content = dataObject.getString("summary")
                                messageInfo.message_picUrl = imageEntry
                                picItem.add(messageInfo.message_picUrl!!)
                            }
                            item.add(messageInfo!!)
                        }
                        imageview_desc?.visibility = View.VISIBLE
                        // The total is shown as "/" plus the count, e.g. 5 pictures give "/5".
                        image_text2?.text = "/" + picItem.size
                        // An empty "imgs" array makes item[0] throw; the catch then shows the
                        // failure state.
                        imageview_desc?.text = item[0].message_content
                        val mUrl = picItem[0]
                        iniViewPager?.initImagePager(context, item, picItem, mUrl, image_text1, imageview_desc)
                        image_linear?.addView(iniViewPager)
                        // The loading stub is hidden only on this success path; the failure
                        // branches leave it as it is.
                        load_viewstub?.visibility = View.GONE
                    }else{
                        isHide(failed_bg_btn,View.VISIBLE)
                        image_relative?.visibility = View.GONE
                    }
                }catch (e:Exception){
                    // Any exception, from JSON parsing, number parsing or indexing, leaves the
                    // failure button shown and the picture area hidden, even after the area was
                    // made visible above.
                    isHide(failed_bg_btn,View.VISIBLE)
                    image_relative?.visibility = View.GONE
                }
            }
        }
    }

    private fun isHide(failed_bg_btn: ImageView?,visible:Int) {
        failed_bg_btn?.visibility = visible
    }

}
