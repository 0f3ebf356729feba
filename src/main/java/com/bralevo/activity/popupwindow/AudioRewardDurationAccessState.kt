/*
 * Result of the access policy: the login-required flag, the seconds to display, and the action
 * text.
 */
package com.bralevo.activity.popupwindow

data class AudioRewardDurationAccessState(
  val requiresLoginAction: Boolean,
  val displayedAccumulatedSeconds: Int,
  val actionText: String
)
