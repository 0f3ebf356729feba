package com.bralevo.activity.ui.news

/** The player's state callback for tracks started from the deep-read list; the list ignores it. */
internal object InitListPlayCallback : (Int, String?) -> Unit {
    override fun invoke(state: Int, data: String?) {}
}
