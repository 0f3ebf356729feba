/*
 * Picks the layout for each contents item. The model and position are ignored, so every item uses
 * item_topic_square_main_1.
 */
package com.bralevo.activity.fragment

import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.R

object TopicSquareMainFragmentInitView5ContentsType : (TalkHomeContentsResponse, Int) -> Int {

    override fun invoke(response: TalkHomeContentsResponse, position: Int): Int {
        return R.layout.item_topic_square_main_1
    }
}
