package com.ixroren.http.bean.entity.shop

import android.R

/**
 * One day of the sign-in row. isRewardText puts the reward in the bottom line; isFirst marks the
 * cell that shows the top click area.
 */
data class ShopSignEntity(
    var reward: String? = "",
    var isRewardText: Boolean = false,
    var isFirst: Boolean = false,
    var signState: SingStatus = SingStatus.UN_REGISTERED,
) {
    enum class SingStatus(val imgRes: Int, val textColor: Int) {
        UN_REGISTERED(R.drawable.checkbox_off_background, R.color.darker_gray),
    }
}
