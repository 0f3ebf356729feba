/*
 * Hands out one AppInfoViewModel scoped to the application; the first call creates it through
 * ViewModelProvider and later calls return the cached instance.
 */
package com.bralevo.activity.util

import androidx.lifecycle.ViewModelProvider

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.viewmodel.AppInfoViewModel

object AppInfoManager {
    private var viewModel: AppInfoViewModel? = null

    @get:JvmName("appInfoViewModel")
    val appInfoViewModel: AppInfoViewModel get() = getAppInfoViewModel()

    fun getAppInfoViewModel(): AppInfoViewModel {
        if(viewModel == null){
            viewModel = ViewModelProvider(AlberiaApplication.alberiaApplication).get(
                AppInfoViewModel::class.java
            )
        }
        return viewModel!!
    }

}
