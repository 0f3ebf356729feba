package com.bralevo.activity.media

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.fragment.AudioItemFragment

/** The audio column (channel type 16, AudioItemFragment) shown in [host] as the news pager shows it; its row showing [title], once listed. */
internal fun audioColumnRow(host: FragmentActivity, title: String): View {
    val column = AudioItemFragment().apply { arguments = bundleOf("colunmId" to "5", "colunmType" to "16", "colunmName" to "音频") }
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, column).commitNow()
    val list = column.requireView().findViewById<RecyclerView>(R.id.main_news_list)
    fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { StandIn.findText(it, title) != null }
    StandIn.waitUntil { row() != null }
    return row()!!
}
