/*
 * Posts a report of a URL and reason within the owner's lifecycle scope, toasting on a blank
 * reason or failure and passing outcomes to the caller's callbacks.
 */
package com.bralevo.activity.net

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi

object ReportNet {

    fun reportNews(
        owner: LifecycleOwner,
        url: String?,
        submitText: String?,
        success: () -> Unit = {},
        catch: (AndroidScope.(Throwable) -> Unit) = { },
        finally: AndroidScope.(Throwable?) -> Unit = { },
    ) {
        // A blank reason sends nothing but still calls finally, on a new scope with a throwable
        // carrying the prompt.
        if (submitText.isNullOrBlank()) {
            Toaster.show("请选择举报原因")
            AndroidScope().finally(Throwable("请选择举报原因"))
            return
        }
        owner.scopeNetLife {
            Post<Any>(ProductionApi.apiTipOffSubmit) {
                param("url", url)
                param("reason", submitText)
            }.await()
            // Runs only after await returns without throwing.
            success()
        }.catch {
            catch(it)
            Toaster.show(it.message)
        }.finally {
            finally(it)
        }
    }

}
