/*
 * Holds the packed ARGB colours for the accumulated-duration view, with one field for each element
 * in each state: dots, reward labels, time text, and the button stroke, fill and text. Two factory
 * functions build a complete light set and a complete dark set. Because it is a data class,
 * palettes compare by value, and copy can override a single colour while keeping the rest of a
 * preset.
 */
package com.bralevo.activity.view

import androidx.annotation.ColorInt

data class AudioAccumulatedDurationPalette(
    @ColorInt val titleTextColor: Int,
    @ColorInt val emptyTextColor: Int,
    @ColorInt val trackBackgroundColor: Int,
    @ColorInt val defaultProgressColor: Int,
    @ColorInt val claimableAccentColor: Int,
    @ColorInt val claimableDotColor: Int,
    @ColorInt val incompleteDotColor: Int,
    @ColorInt val claimedDotColor: Int,
    @ColorInt val allClaimedDotColor: Int,
    @ColorInt val incompleteRewardBackgroundColor: Int,
    @ColorInt val incompleteRewardTextColor: Int,
    @ColorInt val claimableRewardBackgroundColor: Int,
    @ColorInt val claimableRewardTextColor: Int,
    @ColorInt val claimedRewardBackgroundColor: Int,
    @ColorInt val claimedRewardTextColor: Int,
    @ColorInt val allClaimedRewardBackgroundColor: Int,
    @ColorInt val allClaimedRewardTextColor: Int,
    @ColorInt val incompleteTimeTextColor: Int,
    @ColorInt val claimableTimeTextColor: Int,
    @ColorInt val claimedProgressAndDotColor: Int,
    @ColorInt val claimedTimeTextColor: Int,
    @ColorInt val unavailableButtonStrokeColor: Int,
    @ColorInt val unavailableButtonTextColor: Int,
    @ColorInt val claimedButtonStrokeColor: Int,
    @ColorInt val claimedButtonTextColor: Int,
    @ColorInt val claimableButtonStrokeColor: Int,
    @ColorInt val claimableButtonFillColor: Int,
    @ColorInt val claimableButtonTextColor: Int
) {
    /**
     * Each factory call builds a fresh instance rather than returning a shared one.
     */
    companion object {
        /**
         * In the light preset the claimable button is filled: its stroke is fully transparent and
         * its fill is solid. Hex literals above 0x7FFFFFFF are Long in Kotlin, so toInt is needed;
         * it keeps the same 32 bits. The transparent 0x00000000 already fits in Int and needs no
         * toInt. The claimed reward background has the same RGB as the claimable one but alpha
         * 0x88, so it appears as a faded version.
         */
        fun light(): AudioAccumulatedDurationPalette {
            return AudioAccumulatedDurationPalette(
                titleTextColor = 0xFF232323.toInt(),
                emptyTextColor = 0xFF7D7D7D.toInt(),
                trackBackgroundColor = 0xFFE3E7EC.toInt(),
                defaultProgressColor = 0xFFFFA857.toInt(),
                claimableAccentColor = 0xFFFF7A45.toInt(),
                claimableDotColor = 0xFFFFA857.toInt(),
                incompleteDotColor = 0xFFE0E6F3.toInt(),
                claimedDotColor = 0xFFFFA857.toInt(),
                allClaimedDotColor = 0xFFFFA857.toInt(),
                incompleteRewardBackgroundColor = 0xFFF7F5FA.toInt(),
                incompleteRewardTextColor = 0xFF979797.toInt(),
                claimableRewardBackgroundColor = 0xFFFF7A45.toInt(),
                claimableRewardTextColor = 0xFFFFFFFF.toInt(),
                claimedRewardBackgroundColor = 0x88FF7A45.toInt(),
                claimedRewardTextColor = 0xFFFFFFFF.toInt(),
                allClaimedRewardBackgroundColor = 0xFFFF7A45.toInt(),
                allClaimedRewardTextColor = 0xFFFFFFFF.toInt(),
                incompleteTimeTextColor = 0xFFBDC0C7.toInt(),
                claimableTimeTextColor = 0xFFBDC0C7.toInt(),
                claimedProgressAndDotColor = 0xFFFFA857.toInt(),
                claimedTimeTextColor = 0xFFBDC0C7.toInt(),
                unavailableButtonStrokeColor = 0xFF979797.toInt(),
                unavailableButtonTextColor = 0xFF979797.toInt(),
                claimedButtonStrokeColor = 0xFF979797.toInt(),
                claimedButtonTextColor = 0xFF979797.toInt(),
                claimableButtonStrokeColor = 0x00000000,
                claimableButtonFillColor = 0xFFFFA857.toInt(),
                claimableButtonTextColor = 0xFFFFFFFF.toInt()
            )
        }

        /**
         * The dark preset flips the claimable button style: the fill is transparent and the stroke
         * and text carry the accent colour, giving an outlined button. The claimed reward
         * background again reuses the claimable RGB at alpha 0x88.
         */
        fun dark(): AudioAccumulatedDurationPalette {
            return AudioAccumulatedDurationPalette(
                titleTextColor = 0xFFFFFFFF.toInt(),
                emptyTextColor = 0xCCD8DDE5.toInt(),
                trackBackgroundColor = 0xFF6A7482.toInt(),
                defaultProgressColor = 0xFFFF7A45.toInt(),
                claimableAccentColor = 0xFFFF7A45.toInt(),
                claimableDotColor = 0xFFFF7A45.toInt(),
                incompleteDotColor = 0xFFC0C4CC.toInt(),
                claimedDotColor = 0xFFFF7A45.toInt(),
                allClaimedDotColor = 0xFFFF7A45.toInt(),
                incompleteRewardBackgroundColor = 0xFF495E74.toInt(),
                incompleteRewardTextColor = 0xFFC0C4CC.toInt(),
                claimableRewardBackgroundColor = 0xFFFF7A45.toInt(),
                claimableRewardTextColor = 0xFFFFFFFF.toInt(),
                claimedRewardBackgroundColor = 0x88FF7A45.toInt(),
                claimedRewardTextColor = 0xFFC0C4CC.toInt(),
                allClaimedRewardBackgroundColor = 0xFFFF7A45.toInt(),
                allClaimedRewardTextColor = 0xFFFFD4AB.toInt(),
                incompleteTimeTextColor = 0xFFC0C4CC.toInt(),
                claimableTimeTextColor = 0xFFC0C4CC.toInt(),
                claimedProgressAndDotColor = 0xFFFF7A45.toInt(),
                claimedTimeTextColor = 0xFFC0C4CC.toInt(),
                unavailableButtonStrokeColor = 0xFFC0C4CC.toInt(),
                unavailableButtonTextColor = 0xFFC0C4CC.toInt(),
                claimedButtonStrokeColor = 0xFFC0C4CC.toInt(),
                claimedButtonTextColor = 0xFFC0C4CC.toInt(),
                claimableButtonStrokeColor = 0xFFFF7A45.toInt(),
                claimableButtonFillColor = 0x00000000,
                claimableButtonTextColor = 0xFFFF7A45.toInt()
            )
        }
    }
}
