/*
 * Holds a full-screen flag and a selected tab index for the UI to observe.
 */
package com.bralevo.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 展示首页底部导航栏
 */
class MainViewModel : ViewModel() {
    var isFullScreen = MutableLiveData<Boolean>()
    var tabCheck = MutableLiveData<Int>()
}
