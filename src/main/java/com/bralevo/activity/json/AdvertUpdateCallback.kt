package com.bralevo.activity.json

import com.bralevo.activity.net.AppUpdateResponse

/**
 * 收到更新结果后不做任何处理。
 */
val advertUpdateCallback: (AppUpdateResponse) -> Unit = { }
