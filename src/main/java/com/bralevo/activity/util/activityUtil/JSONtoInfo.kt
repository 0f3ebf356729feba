/*
 * Turns a JSON feed array into NewsInfo objects for list display. jsonToInfo walks the top-level
 * array and builds each entry with getNewsInfo, along with up to two levels of nested "items". It
 * changes the children according to the parent's listType, pads short child lists and appends each
 * entry to a list owned by the caller, skipping ids already there. getNewsInfo is the single field
 * mapper: it reads each key only when it is present and non-null, so a key checked later overrides
 * an earlier one that writes the same field. Neither method keeps any state of its own.
 */
package com.bralevo.activity.util.activityUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixroren.http.bean.response.home.NewsInfoTopicCardResponse
import com.ixroren.http.bean.response.home.NewsInfoTopicResponse
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AppTimeUtil
import org.json.JSONArray
import org.json.JSONObject

object JSONtoInfo {

    /**
     * Appends into item instead of returning a list, so entries added by earlier calls also count
     * for the id check. count must not exceed jsonArrStr.length() and every element up to it must
     * be a JSONObject; otherwise get or the cast throws, and the entries already added stay in
     * item.
     */
    fun jsonToInfo(item: ArrayList<NewsInfo>, jsonArrStr: JSONArray, count: Int) {
        var jsonObject: JSONObject
        var jsonArray: JSONArray

        for (i in 0 until count) {
            jsonObject = jsonArrStr.get(i) as JSONObject
            // The parent is built first because its post_type, read below, decides how each child
            // is changed.
            val newsInfo = getNewsInfo(jsonObject)

            if (!jsonObject.isNull("items")) {
                jsonArray = jsonObject.getJSONArray("items")
                val num = jsonArray.length()
                for (j in 0 until num) {
                    val jsonObject1 = jsonArray.get(j) as JSONObject
                    val newsInfo1 = getNewsInfo(jsonObject1)

                    if (newsInfo.post_type == "12") { // only the first sub item is checked
                        if (j == 0) {
                            newsInfo1.isCheck = true
                        }
                    }

                    if (newsInfo.post_type == "15") {
                        // For parent listType 15, the child's title gets an HTML font prefix
                        // holding the child's post_date, which getNewsInfo already set to a
                        // relative time or "0". A line break follows the prefix, so the title must
                        // be rendered as HTML.
                        newsInfo1.post_title =
                                "<font style=\"font-size:10px;margin-bottom:10px;\" color=\"#888888\">${newsInfo1.post_date}</font><br/>${newsInfo1.post_title}"
                    }
                    // Grandchildren are parsed flat with getNewsInfo, so any items below this
                    // third level are ignored and no type-based adjustment applies to them.
                    if (!jsonObject1.isNull("items")) {
                        val jsonArray1 = jsonObject1.getJSONArray("items")
                        for (k in 0 until jsonArray1.length()) {
                            newsInfo1.newsItem.add(getNewsInfo(jsonArray1.get(k) as JSONObject))
                        }
                    }
                    // Children are added in server order, which the index-based padding below
                    // relies on.
                    newsInfo.newsItem.add(newsInfo1)
                }

                // duplicate entries when a list has too few sub items
                if (newsInfo.post_type == "9" || newsInfo.post_type == "10" || newsInfo.post_type == "15") {
                    if (newsInfo.newsItem.size > 0) {
                        // Padding adds the same object references, not copies: one child becomes
                        // [a, a, a] and two become [a, b, a, b]. Editing one slot therefore
                        // changes its repeats. Lists of three or more are left alone.
                        if (newsInfo.newsItem.size == 1) {
                            newsInfo.newsItem.add(newsInfo.newsItem[0])
                            newsInfo.newsItem.add(newsInfo.newsItem[0])
                        } else if (newsInfo.newsItem.size == 2) {
                            newsInfo.newsItem.add(newsInfo.newsItem[0])
                            newsInfo.newsItem.add(newsInfo.newsItem[1])
                        }
                    }
                }

                if (newsInfo.post_type == "11") {
                    // Type 11 pads only a two-child list to [a, b, a, b]; a single child stays
                    // single.
                    if (newsInfo.newsItem.size == 2) {
                        newsInfo.newsItem.add(newsInfo.newsItem[0])
                        newsInfo.newsItem.add(newsInfo.newsItem[1])
                    }
                }
            }

            // skip entries whose id is already in the list
            if (newsInfo.id.isNotEmpty() && newsInfo.id != "0") {
                if (!item.any { it.id == newsInfo.id }) {
                    item.add(newsInfo)
                }
            } else {
                item.add(newsInfo)
            }
        }

    }

    /**
     * Builds one NewsInfo from a single object without reading its nested items. A few fields get
     * fixed defaults when their key is missing. getString returns numbers as text, while the
     * getInt and getDouble calls throw if the value is not numeric.
     */
    fun getNewsInfo(jsonObject: JSONObject): NewsInfo {
        val info = NewsInfo()

        if (!jsonObject.isNull("id")) {
            info.id = jsonObject.getString("id")
        }
        // refInfoId overrides id when both are present.
        if (!jsonObject.isNull("refInfoId")) {
            info.id = jsonObject.getString("refInfoId")
        }
        if (!jsonObject.isNull("type")) {
            info.post_cart = jsonObject.getString("type")
        }
        if (!jsonObject.isNull("title")) {
            info.post_title = jsonObject.getString("title")
        }
        // img fills both the image and the small picture; listImgs and logo below may replace the
        // small picture.
        if (!jsonObject.isNull("img")) {
            info.img = jsonObject.getString("img")
            info.item_small_pic = jsonObject.getString("img")
        }

        if (!jsonObject.isNull("info_id")) {
            info.info_id = jsonObject.getString("info_id")
        }

        if (!jsonObject.isNull("url")) {
            info.post_link = jsonObject.getString("url")
        }

        // 视频链接
        if (!jsonObject.isNull("video")) {
            info.video = jsonObject.getString("video")
        }

        if (!jsonObject.isNull("detailPage")) {
            info.detailPage = jsonObject.getString("detailPage")
        }
        if (!jsonObject.isNull("morePage")) {
            info.morePage = jsonObject.getString("morePage")
        }

        // A missing listType becomes "0", so post_type is always set when jsonToInfo compares it.
        if (!jsonObject.isNull("listType")) {
            info.post_type = jsonObject.getString("listType")
        } else {
            info.post_type = "0"
        }
        // shortTitle only acts as a flag: the short title copies the title text, not the
        // shortTitle value.
        if (!jsonObject.isNull("shortTitle") && !jsonObject.isNull("title")) {
            info.post_short_title = jsonObject.getString("title")
        }

        // moreBadge takes precedence; badge is read only when moreBadge is missing or null.
        if (!jsonObject.isNull("moreBadge")) {
            info.post_badge = jsonObject.getString("moreBadge")
        } else if (!jsonObject.isNull("badge")) {
            info.post_badge = jsonObject.getString("badge")
        }

        if (!jsonObject.isNull("author")) {
            info.author = jsonObject.getString("author")
        }

        if (!jsonObject.isNull("hits")) {
            info.post_hits = jsonObject.getString("hits")
        } else {
            info.post_hits = "0"
        }

        if (!jsonObject.isNull("detail")) {
            info.post_content = jsonObject.getString("detail")
        }

        // summary is read after detail, so it wins when both exist.
        if (!jsonObject.isNull("summary")) {
            info.post_content = jsonObject.getString("summary")
        }

        if (!jsonObject.isNull("likes")) {
            info.post_likes = jsonObject.getString("likes")
        } else {
            info.post_likes = "0"
        }

        if (!jsonObject.isNull("imgCount")) {
            // A present count gets a suffix appended, e.g. 5 becomes "5" plus the suffix; a
            // missing count is the bare "0" without it.
            info.post_imgcount = jsonObject.getString("imgCount") + "图"
        } else {
            info.post_imgcount = "0"
        }
        if (!jsonObject.isNull("commentNum")) {
            info.post_comment = jsonObject.getString("commentNum")
        }
        if (!jsonObject.isNull("audioTime")) {
            // audioTime must be numeric and is formatted by AppTimeUtil; a duration key, read
            // next, replaces that result.
            info.duration = AppTimeUtil().msecToTime(jsonObject.getInt("audioTime"))
        }
        if (!jsonObject.isNull("duration")) {
            info.duration = jsonObject.getString("duration")
        }
        //音频打分
        if (!jsonObject.isNull("score")) {
            // score is read as a double and narrowed to Float.
            info.audioScore = jsonObject.getDouble("score").toFloat()
        }
        if (!jsonObject.isNull("categoryId")) {
            info.categoryId = jsonObject.getString("categoryId")
        }
        if (!jsonObject.isNull("categoryName")) {
            info.categoryName = jsonObject.getString("categoryName")
        }
        if (!jsonObject.isNull("source")) {
            info.post_source = jsonObject.getString("source")
        }
        //音频
        if (!jsonObject.isNull("audio")) {
            info.audio = jsonObject.getString("audio")
        }
        if (!jsonObject.isNull("listImgs")) {
            // The image URLs are joined with commas and no trailing comma: [a, b, c] gives "a,b,c"
            // and an empty array gives an empty string. Each element must be a JSON string, or the
            // cast throws.
            val jsonArray = jsonObject.getJSONArray("listImgs")
            val num = jsonArray.length()
            var image = ""
            for (i in 0 until num){
                val img = jsonArray.get(i) as String
                if(i==num-1){
                    image += img
                }else{
                    image += img+","
                }
            }
            info.pics=image

            // The first listed image becomes the small picture only when it is still empty here; a
            // logo key below still overrides it.
            if (info.item_small_pic == "" && num > 0) {
                info.item_small_pic = jsonArray.get(0).toString()
            }
        }
        if (!jsonObject.isNull("isComment")) {
            info.comment = jsonObject.getString("isComment")
        }

        if (!jsonObject.isNull("publishTime")) {
            // serviceDate stays empty when absent. It is passed with publishTime to
            // timeDifference, and the result becomes post_date.
            var serviceData = ""
            if (!jsonObject.isNull("serviceDate")) {
                serviceData = jsonObject.getString("serviceDate")
            }
            info.post_date = AppTimeUtil().timeDifference(serviceData, jsonObject.getString("publishTime")) // 发布时间
        } else {
            info.post_date = "0"
        }

        if (!jsonObject.isNull("channel")) {
            info.channel = jsonObject.getString("channel")
        }
        if (!jsonObject.isNull("createtime")) {
            info.createtime = jsonObject.getString("createtime")
        }
        if (!jsonObject.isNull("feedbacktime")) {
            info.feedbacktime = jsonObject.getString("feedbacktime")
        }
        if (!jsonObject.isNull("feedback")) {
            info.feedback = jsonObject.getString("feedback")
        }
        if (!jsonObject.isNull("department")) {
            info.department = jsonObject.getString("department")
        }
        if (!jsonObject.isNull("content")) {
            info.content = jsonObject.getString("content")
        }
        if (!jsonObject.isNull("head")) {
            info.head = jsonObject.getString("head")
        }
        if (!jsonObject.isNull("userHead")) {
            info.userHead = jsonObject.getString("userHead")
            // An empty userHead is replaced with a fixed default image address; a missing userHead
            // key leaves the field untouched.
            if (info.userHead == "") {
                info.userHead = "https://zsrbactivity.alberia.cn/vue/assets/zsplus.png"
            }
        }
        if (!jsonObject.isNull("nickName")) {
            info.nickName = jsonObject.getString("nickName")
        }
        if (!jsonObject.isNull("name")) {
            info.name = jsonObject.getString("name")
        }
        if (!jsonObject.isNull("image")) {
            info.image = jsonObject.getString("image")
        }

        if (!jsonObject.isNull("videoFragment")) {
            info.videoUrl = jsonObject.getString("videoFragment")
        }
        // audio feeds both audio above and audioUrl; filePath, read next, replaces audioUrl when
        // present.
        if (!jsonObject.isNull("audio")) {
            info.audioUrl = jsonObject.getString("audio")
        }
        if (!jsonObject.isNull("filePath")) {
            info.audioUrl = jsonObject.getString("filePath")
        }
        if (!jsonObject.isNull("fileSize")) {
            info.audioSize = jsonObject.getString("fileSize")
        }
        if (!jsonObject.isNull("isShare")) {
            info.isShare = jsonObject.getString("isShare")
        }
        if (!jsonObject.isNull("isDownloadFile")) {
            info.isDownloadFile = jsonObject.getString("isDownloadFile")
        }
        // link is read after url and therefore wins for post_link.
        if (!jsonObject.isNull("link")) {
            info.post_link = jsonObject.getString("link")
        }
        // name also overwrites the nickName set above, so an object with both keys ends with
        // nickName equal to name.
        if (!jsonObject.isNull("name")) {
            info.nickName = jsonObject.getString("name")
        }
        if (!jsonObject.isNull("logo")) {
            info.item_small_pic = jsonObject.getString("logo")
        }
        if (!jsonObject.isNull("job")) {
            info.job = jsonObject.getString("job")
        }
        if (!jsonObject.isNull("jobArea")) {
            info.jobArea = jsonObject.getString("jobArea")
        }
        if (!jsonObject.isNull("jumptype")) {
            // jumptype is read as an int and throws if it cannot be converted.
            info.jumptype = jsonObject.getInt("jumptype")
        }
        if (!jsonObject.isNull("redirectType")) {
            info.redirectType = jsonObject.getString("redirectType")
        }
        if (!jsonObject.isNull("redirect_category_id")) {
            info.redirectCategoryId = jsonObject.getString("redirect_category_id")
        }
        // The camel-case key is read last and wins over the snake-case one; likewise originalId
        // below wins over username.
        if (!jsonObject.isNull("redirectCategoryId")) {
            info.redirectCategoryId = jsonObject.getString("redirectCategoryId")
        }

        if (!jsonObject.isNull("username")) {
            info.originalId = jsonObject.getString("username")
        }
        if (!jsonObject.isNull("originalId")) {
            info.originalId = jsonObject.getString("originalId")
        }
        if (!jsonObject.isNull("path")) {
            info.path = jsonObject.getString("path")
        }
        if (!jsonObject.isNull("lable")) {
            info.lable = jsonObject.getString("lable")
        }

        // Nested arrays are serialized back to JSON text and mapped by Gson. The anonymous
        // TypeToken subclass keeps the list element type, which erasure would otherwise drop.
        val gson = Gson()
        if (!jsonObject.isNull("infos")) {
            info.topicList = gson.fromJson(
                    jsonObject.getJSONArray("infos").toString(),
                    object : TypeToken<List<NewsInfoTopicResponse>>() {}.type
            )
        }
        if (!jsonObject.isNull("contents")) {
            info.topicCardList = gson.fromJson(
                    jsonObject.getJSONArray("contents").toString(),
                    object : TypeToken<List<NewsInfoTopicCardResponse>>() {}.type
            )
        }
        return info
    }
}
