package com.bralevo.activity.ui.user

import android.view.View

/**
 * Shows the unread message total of AppBadgeNet's answer on the mine page's badge; with none the
 * badge is hidden. Counts above 99 show "99+".
 */
class UserFragmentBadgeCallback(private val userFragment: UserFragment) : (Map<String, String>) -> Unit {
    override fun invoke(data: Map<String, String>) {
        val count = listOf("system_message_count", "info_push_message_count", "interaction_message_count")
            .sumOf { (data[it]?.toInt() ?: 0).coerceAtLeast(0) }
        val badge = userFragment.binding.badgeIcon1
        if (count > 0) {
            badge.visibility = View.VISIBLE
            badge.text = if (count > 99) "99+" else count.toString()
        } else {
            badge.visibility = View.GONE
        }
    }
}
