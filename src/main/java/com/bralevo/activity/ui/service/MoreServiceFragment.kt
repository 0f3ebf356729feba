package com.bralevo.activity.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R

/**
 * The page of MoreServiceActivity's pager: every category with its services, laid out by
 * ServiceTitleAdapter, which hands its section list to the activity as iconBodyList.
 */
class MoreServiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ServiceTitleAdapter(requireActivity() as MoreServiceActivity)
        }

    /** The section list (one row per category), or null before the page is laid out. */
    fun returnIconBodyList(): RecyclerView? = view?.findViewById(R.id.list)
}
