/*
 * Holds one topic filter entry: its title, and whether it is selected. The flag starts false and
 * can be changed in place.
 */
package com.bralevo.activity.popupwindow

data class TopicScreenModel(val title: String,var select:Boolean = false)
