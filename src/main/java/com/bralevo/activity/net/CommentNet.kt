/*
 * Posts, lists and likes comments on an item through network requests run in a LifecycleOwner's
 * Net scope. showCommentDialog checks login, then opens a CommentPopup prefilled with the shared
 * draft, cleans the typed text and hands it to send. send posts the text and clears the draft once
 * the post succeeds. The draft lives in this singleton, so it carries over between dialogs until a
 * post succeeds. In every request handleError runs before the caller's catch, and the caller's
 * finally runs last.
 */
package com.bralevo.activity.net

import android.content.Context
import android.text.Editable
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentResponse
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.popupwindow.CommentPopup
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.ZmyDataCollectionManager
import org.json.JSONObject

object CommentNet {

    /**
     * Draft text shared by every dialog: it is rewritten on each text change and restored when a
     * dialog opens, and only a successful send resets it to empty.
     */
    var commentContext = ""

    /**
     * 发布评论
     */
    fun showCommentDialog(
        context: Context,
        owner: LifecycleOwner,
        info_id: String?,
        parent_id: String? = "0",
        success: (MyCommentHome.MyCommentHomeList) -> Unit = {},
        catch: (AndroidScope.(Throwable) -> Unit)? = {},
    ) {
        // When the user is not logged in, no dialog opens and none of the callbacks run.
        if(!Login.isLogin(context)){
            return
        }

        val commentDialog = CommentPopup(context)
        commentDialog.setCommentContext_2(commentContext)
        commentDialog.setSendListener(object : CommentPopup.CommentListener {

            override fun onSend(comment: String) {
                // The limit is checked on the raw text, before emoji and whitespace are stripped,
                // so a 201-character input is rejected even if filtering would have shortened it.
                if (comment.length > 200) {
                    Toaster.show("输入的文字不能超过200字")
                    return
                }
                var filterComment = EmojiUtil.filterEmoji(comment)
                // Every space, newline and carriage return is removed, not just trimmed, so "a
                // b\nc" is sent as "abc".
                filterComment = filterComment.replace(" ".toRegex(), "")
                filterComment = filterComment.replace("\n".toRegex(), "")
                filterComment = filterComment.replace("\r".toRegex(), "")

                // The loading indicator shown here is dismissed in send's finally, whether the
                // post succeeds or fails.
                LoadingUtil.show(context)
                send(owner,
                    info_id,
                    filterComment,
                    parent_id,
                    success = {
                        Toaster.show("评论成功，待审核")
                        success(it)
                        ZmyDataCollectionManager.commentArticle(
                            info_id,
                            Login.getUserOpenId(context)
                        )
                    },
                    catch = { catch?.invoke(this, it) },
                    finally = { LoadingUtil.smartDismiss() })
                // The keyboard is hidden and the popup dismissed straight after the request
                // starts, without waiting for its result.
                KeyboardUtils.hideSoftInput(commentDialog.dialog?.window)
                commentDialog.smartDismiss()

                
            }

            override fun afterTextChanged(s: Editable?) {
                commentContext = s.toString()
            }

            override fun onDismiss() {
                super.onDismiss()
                catch?.invoke(AndroidScope(), Throwable("取消评论"))
            }

        })
        XPopup.Builder(context)
            .isLightStatusBar(true)
            .asCustom(commentDialog)
            .show()


    }


    fun send(
        owner: LifecycleOwner,
        info_id: String?,
        content: String?,
        parent_id:String?,
        success: (MyCommentHome.MyCommentHomeList) -> Unit = {},
        catch: (AndroidScope.(Throwable) -> Unit)? = { },
        finally: AndroidScope.(Throwable?) -> Unit = { },
    ) {
        owner.scopeNetLife {
            val list = Post<MyCommentHome.MyCommentHomeList>(ProductionApi.apiPlusComment) {
                param("info_id", info_id)
                param("parent_id", parent_id)
                param("content", content)
            }.await()
            // The draft is cleared only after a successful response, so a failed post keeps the
            // text for the next dialog.
            commentContext = ""
            success(list)
        }.catch {
            handleError(it)
            catch?.invoke(this, it)
        }.finally {
            finally(it)
        }
    }


    /**
     * 评论列表
     */
    fun getCommentList(
        owner: LifecycleOwner,
        info_id: String?,
        index: Int? = 1,
        success: (ApiShortVideoCommentResponse) -> Unit = {},
        catch: AndroidScope.(Throwable) -> Unit = { },
        finally: AndroidScope.(Throwable?) -> Unit = { },
    ) {
        owner.scopeNetLife {
            val comments =
                Get<ApiShortVideoCommentResponse>(ProductionApi.commentListForNews(info_id)) {
                    // Pages are requested by number, starting at 1 by default.
                    param("page", index)
                }.await()
            success(comments)
        }.catch {
            handleError(it)//总是需要处理异常
            catch(it)
        }.finally {
            finally(it)
        }
    }
    //评论点赞
    fun likeComment(
        owner: LifecycleOwner,
        id: String?,
        success: (Boolean) -> Unit = {},
        catch: (AndroidScope.(Throwable) -> Unit)? = { },
        finally: AndroidScope.(Throwable?) -> Unit = { },
    ) {
        owner.scopeNetLife {
            // The comment id is inserted into the URL path, and the response body is read as a raw
            // string for manual parsing.
            val result = Post<String>(Api.url_fast("/api/plus/comment/$id/like")).await()
            // If the body lacks data.status or message, the exception is passed on to the outer
            // catch, so the caller's catch runs.
            try {
                val status =
                    JSONObject(result).getJSONObject("data").getString("status")//1点赞成功
                Toaster.show(JSONObject(result).getString("message"))
                // The server message is shown first; success then receives true only when
                // data.status is the string "1", and any other value gives false.
                success(status == "1")
            } catch (e: Exception) {
                throw e
            }
        }.catch {
            handleError(it)//总是需要处理异常
            catch?.invoke(this, it)
        }.finally {
            finally(it)
        }
    }

}
