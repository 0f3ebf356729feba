/*
 * Routes bus events by BusType, with one UnPeekLiveData per type that is created on the first
 * observe of that type. postValue only reaches types that already have an observer; values posted
 * to other types are dropped.
 */
package com.bralevo.activity.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 消息总线承载类 获取
 */
class AppBusLiveData {

    private val liveDataMap = HashMap<BusType, UnPeekLiveData<Any>>()

    fun observe(type: BusType, owner: LifecycleOwner, observer: Observer<Any>) {
        // Reuses the existing channel so that all observers of a type share one LiveData.
        if (liveDataMap.containsKey(type)) {
            liveDataMap[type]!!.observe(owner, observer)
        } else {
            val unPeekLiveData = UnPeekLiveData<Any>()
            unPeekLiveData.observe(owner, observer)
            liveDataMap[type] = unPeekLiveData
        }
    }

    fun postValue(type: BusType, value: Any?) {
        if (liveDataMap.containsKey(type)) {
            liveDataMap[type]!!.postValue(value)
        }
    }
}
