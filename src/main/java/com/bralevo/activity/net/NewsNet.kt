/*
 * Wraps three article requests (fetching article details, liking and collecting), each launched
 * with scopeNetLife on the given owner so the request is bound to that owner's lifecycle. All
 * three follow one path: await the request, show any feedback, then pass the result to success. A
 * failure goes to handleError first and then to the caller's catch. The caller's finally receives
 * the scope and the throwable if one occurred.
 */
package com.bralevo.activity.net

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.bralevo.activity.Constant
import com.bralevo.activity.popupwindow.SpeciesDialogUtil
import com.bralevo.activity.util.Login

object NewsNet {

    /**
     * 根据文章id, 获取文章信息
     */
    fun newsInfoExtend(
        owner: LifecycleOwner,
        id: String?,
        success: (NewsStatusResponse) -> Unit = {},
        `catch`: (AndroidScope, Throwable?) -> Unit = { _, _ -> },
        `finally`: (AndroidScope, Throwable?) -> Unit = { _, _ -> }
    ) {
        owner.scopeNetLife {
            val response = Get<NewsStatusResponse>(ProductionApi.newsInfoExtend(id)) {}.await()
            success(response)
        }.catch {
            handleError(it)
            // The shared handleError runs before the caller's catch, so callers only add their own
            // handling on top of it.
            `catch`(this, it)
        }.finally {
            `finally`(this, it)
        }
    }

    /**
     * 点赞
     */
    fun like(
        owner: AppCompatActivity,
        id: String?,
        success: (AddPointNet.Response) -> Unit = {},
        `catch`: (AndroidScope, Throwable?) -> Unit = { _, _ -> },
        `finally`: (AndroidScope, Throwable?) -> Unit = { _, _ -> }
    ) {
        // 未登录时不发起请求
        if (!Login.isLogin(owner))
            // When the user is not logged in, no scope is created, so none of success, catch or
            // finally is invoked.
            return
        owner.scopeNetLife {
            val body = Post<AddPointNet.Response>(Api.url_fast("/api/plus/infos/$id/like")) {
                param("id", id)
            }.await()
            // Any add_point other than exactly "0", null included, opens the points dialog with
            // the server's toast_message. Only "0" shows the plain success toast.
            if (!TextUtils.equals(body.add_point, "0")) {
                SpeciesDialogUtil.show(owner, body.add_point, body.toast_message)
            } else {
                Toaster.show("点赞成功")
            }
            success(body)
        }.catch {
            handleError(it)
            `catch`(this, it)
        }.finally {
            `finally`(this, it)
        }
    }

    /**
     * 收藏/取消收藏
     */
    fun collect(
        owner: LifecycleOwner,
        id: String?,
        isCollect: Boolean = false,
        success: (Boolean) -> Unit = {},
        `catch`: (AndroidScope, Throwable?) -> Unit = { _, _ -> },
        `finally`: (AndroidScope, Throwable?) -> Unit = { _, _ -> }
    ) {
        owner.scopeNetLife {
            val result = Get<Map<String, String>>(Api.url(Constant.collectUrl)) {
                param("id", id)
                // The flag is sent as 1 or 0 rather than true or false.
                param("isCollect", if (isCollect) 1 else 0)
            }.await()
            // Only a status value of exactly "1" counts as collected. A missing key or any other
            // value is treated as uncollected and shows the cancel toast.
            val status = result["status"] == "1"
            if (status) {
                Toaster.show("收藏成功")
            } else {
                Toaster.show("已取消收藏")
            }
            success(status)
        }.catch {
            handleError(it)
            `catch`(this, it)
        }.finally {
            `finally`(this, it)
        }
    }

}
