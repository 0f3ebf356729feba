/*
 * Hands out one AppInfoViewModel scoped to the application; the first call creates it through
 * ViewModelProvider and later calls return the cached instance.
 */
package com.bralevo.activity.util

import androidx.lifecycle.ViewModelProvider

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.viewmodel.AppInfoViewModel

object AppInfoManager {
    private var appInfoViewModel: AppInfoViewModel? = null

    fun getAppInfoViewModel(): AppInfoViewModel {
        if(appInfoViewModel == null){
            appInfoViewModel = ViewModelProvider(AlberiaApplication.alberiaApplication).get(
                AppInfoViewModel::class.java
            )
        }
        return appInfoViewModel!!
    }

}
