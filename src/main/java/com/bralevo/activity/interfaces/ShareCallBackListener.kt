/*
 * Only shareCallBack is abstract, with WEIXIN as its default platform; collect, refresh, item
 * click and report default to empty bodies.
 */
package com.bralevo.activity.interfaces

import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.popupwindow.SharePopup

interface ShareCallBackListener {

	// 分享回调
	fun shareCallBack(platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN)

	//收藏回调
	fun shareCallBackCollect() {}

	//刷新回调
	fun shareCallBackRefresh() {}

	//点击按钮回调
	fun shareClickItem(platform: SharePopup.ShareEnum = SharePopup.ShareEnum.WX) {}

	//举报回调
	fun report() {}
}
