/*
 * Declares a closed set of plain constants.
 */
package com.bralevo.activity.viewmodel

/**
 * Ordinals follow declaration order; reordering entries changes them.
 */
enum class BusType {
  ZS_HAO_SUBSCRIBE,
  NO_OK_USER_PRIVACY,
  HOME_TAB_CHECK,
  UPDATE_USER_PROFILE, // 更新用户信息
  BadgeService,
  BadgeActivity,
  HOME_MAIN_TAB_CHECK,
  YUE_TOKEN,
  WEB_DATA_DIY,
  WEB_OPEN_WX_BUSINESS,
  WEB_FONT_SIZE,
  WX_STEP,
  WX_PAY_STATUS,
  APP_ACTIVITY_COUNT //统计当前的Activity数量
}
