/*
 * Only play status 1 rotates the cover; null or any other value doesn't.
 */
package com.bralevo.activity.popupwindow

object AudioRewardCoverRotationState {
  fun shouldRotate(playStatus: Int?): Boolean {
    return playStatus == 1
  }
}
