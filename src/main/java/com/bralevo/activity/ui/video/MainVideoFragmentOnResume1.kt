package com.bralevo.activity.ui.video

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析 List<String> 所用的类型
 */
class MainVideoFragmentOnResume1 internal constructor() : TypeToken<List<String>>()
