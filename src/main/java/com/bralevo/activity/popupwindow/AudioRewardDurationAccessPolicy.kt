/*
 * Maps login state and an accumulated seconds count to an access state. Logged-in users get the
 * claim action with seconds floored at zero, so -5 becomes 0. Logged-out users get the login
 * action, and their seconds are always 0.
 */
package com.bralevo.activity.popupwindow

object AudioRewardDurationAccessPolicy {
  private const val CLAIM_ACTION_TEXT = "领取积分"
  private const val LOGIN_ACTION_TEXT = "去登录"

  fun resolve(
    isLoggedIn: Boolean,
    accumulatedSeconds: Int
  ): AudioRewardDurationAccessState {
    return if (isLoggedIn) {
      AudioRewardDurationAccessState(
        requiresLoginAction = false,
        displayedAccumulatedSeconds = accumulatedSeconds.coerceAtLeast(0),
        actionText = CLAIM_ACTION_TEXT
      )
    } else {
      AudioRewardDurationAccessState(
        requiresLoginAction = true,
        displayedAccumulatedSeconds = 0,
        actionText = LOGIN_ACTION_TEXT
      )
    }
  }
}
