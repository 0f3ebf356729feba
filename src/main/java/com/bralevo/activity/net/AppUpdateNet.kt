/*
 * Requests update info from ProductionApi.updateApp within the activity's network scope and passes
 * app_info to UpdateManager when needs_update is 1. It then calls the caller's success callback,
 * while the catch and finally stages forward the scope and the error to the caller's callbacks.
 */
package com.bralevo.activity.net

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.UpdateManager

object AppUpdateNet {
    fun requestInfo(
        owner: AppCompatActivity,
        showToast:Boolean=false,
        success: (AppUpdateResponse) -> Unit = {},
        `catch`: (AndroidScope, Throwable?) -> Unit = { _: AndroidScope, _: Throwable? -> },
        `finally`: (AndroidScope, Throwable?) -> Unit = { _: AndroidScope, _: Throwable? -> },) {
        // showToast gates the loading dialog, its dismissal and handleError, so a silent check
        // shows none of that UI.
        if (showToast)
            LoadingUtil.show(owner)
        owner.scopeNetLife {
            val dataReference = Get<AppUpdateResponse>(ProductionApi.updateApp) {
            }.await()
            // A null needs_update falls to else like any value other than 1, such as 0 or 2.
            when(dataReference.needs_update){
                1->{
                    val updateManager = UpdateManager(owner)
                    updateManager.checkUpdateInfo(dataReference.app_info)
                }
                else -> {
                    if (showToast)
                        Toaster.show("当前已是最新版本！")
                }

            }

            success.invoke(dataReference)
        }.catch {
            if (showToast)
                handleError(it)
            `catch`.invoke(this, it)
        }.finally {
            if (showToast)
                LoadingUtil.dismiss()

            `finally`.invoke(this, it)
        }
    }




}
