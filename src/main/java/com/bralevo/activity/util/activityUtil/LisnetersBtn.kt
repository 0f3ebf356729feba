/*
 * Routes clicks from many views to one handler that can be swapped. An instance gets a
 * LisneterClicktHandler through setLisneterHandler. Its onClick looks up the clicked view's id in
 * a fixed table and calls onLisneterHandler with the view, a string label and an integer code.
 * Apart from the handler reference, nothing is kept between clicks, so the only call order the
 * code needs is that the handler be set before clicks should be acted on. Labels and codes are not
 * unique per view: several ids share a code, a label, or both.
 */
package com.bralevo.activity.util.activityUtil

import android.view.View
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.LisneterClicktHandler

/**
 * One instance can be passed to setOnClickListener on any number of views, because onClick decides
 * by the view id alone and keeps no per-view state. A view whose id is not in the table still
 * accepts the listener, but its clicks are dropped.
 */
class LisnetersBtn : View.OnClickListener {
    // 未设置处理器时为 null, 点击不做处理
    private var lisneterClicktHandler: LisneterClicktHandler? = null

    /**
     * Replaces any handler set earlier, so only the handler from the last call receives clicks.
     * The parameter is non-null, so this method can change the handler but never clear it back to
     * null. Clicks that arrive before the first call reach no one.
     */
    fun setLisneterHandler(lisneterClicktHandler: LisneterClicktHandler) {
        this.lisneterClicktHandler = lisneterClicktHandler
    }

    // 按控件 id 把按钮名称和事件类型码交给处理器
    override fun onClick(v: View) {
        // Branches are tested from top to bottom and the first matching id wins. There is no else
        // branch, so a click on a view whose id is not listed returns without calling the handler.
        // To add a button, add a branch here with its label and code, and register this listener
        // on that view.
        when (v.id) {
            // The welcome image and its skip button send distinct labels and the distinct codes 1
            // and 2, so a handler can react to each one differently.
            R.id.welcome_image -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SkipImageBtn",
                1
            )


            R.id.welcome_skip_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SkipImageTimeBtn",
                2
            )


            // Code 10 is also sent by main_imageview_bg, bigcast_back_btn and
            // specialtopics_back_btn, with the labels BackBtn, CastBackBtn and SpecialBackBtn. A
            // handler that switches on the code alone treats all four views the same. It must
            // compare the label or v.id to tell them apart.
            R.id.header_back_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "BackBtn",
                10
            )

            R.id.feedback_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "FeedbackBtn",
                11
            )

            R.id.header_right_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "BrokeBtn",
                12
            )

            R.id.appitem_baoliao_addphoto_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AddImageBtn",
                13
            )


            // The label SearchCastBtn also comes from search_text_btn, but with code 30. For these
            // two views the code separates them and the label does not.
            R.id.header_right_btn_1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SearchCastBtn",
                14
            )

            R.id.header_share_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SortBtn",
                15
            )

            R.id.failed_bg_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "FailBtn",
                16
            )


            R.id.webview_edittext -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CommentBtn",
                17
            )


            R.id.register_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SkipRegisterBtn",
                18
            )

            R.id.login_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "LoginBtn",
                19
            )

            // setting_pwd_btn sends exactly this pair, SkipUpdatePwdBtn and 20, so only v.id tells
            // a click on one view from a click on the other.
            R.id.update_pwd_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SkipUpdatePwdBtn",
                20
            )

            R.id.submission_addphoto_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AddSubImageBtn",
                24
            )


            // The two news tabs send NewsSortBtn1 and NewSortBtn2. The labels differ by more than
            // the final digit, so a handler that matches on a shared label prefix would miss the
            // second tab.
            R.id.news_tab_text1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "NewsSortBtn1",
                25
            )

            R.id.news_tab_text2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "NewSortBtn2",
                26
            )

            R.id.register_gaincode_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "GaincodeBtn",
                27
            )

            R.id.register_submit_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "submitBtn", 28
            )

            R.id.search_text_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SearchCastBtn", 30
            )

            R.id.search_edit_text -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "EditBtn", 31
            )

            // Sends the same label and code as header_back_btn. A handler that receives BackBtn
            // and 10 cannot know which of the two views was tapped unless it checks v.id.
            R.id.main_imageview_bg -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "BackBtn", 10
            )


            R.id.image_icon_btn1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SKipCommectBtn", 34
            )

            R.id.image_icon_btn2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "downBtn", 35
            )

            R.id.image_icon_btn3 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CollectBtn", 36
            )

            R.id.image_icon_btn4 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "ShareBtn", 37
            )

            R.id.image_comment_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "DialogBtn", 38
            )

            R.id.image_cancel_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "finishBtn", 39
            )

            // Shares code 10 with the other back buttons but has its own label, CastBackBtn.
            R.id.bigcast_back_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CastBackBtn", 10
            )

            R.id.bigcast_info_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CastAttentBtn", 40
            )

            R.id.bigcast_info_text1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AllNewsBtn", 41
            )

            R.id.bigcast_info_text2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "IntroCastBtn", 42
            )


            R.id.specialtopics_back_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SpecialBackBtn", 10
            )

            R.id.setting_phone_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SettingPhoneBtn", 43
            )

            R.id.setting_nickname_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SettingNameBtn", 44
            )

            R.id.setting_header_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SettingImgBtn", 45
            )

            R.id.setting_gender_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SettingSexBtn", 46
            )

            R.id.user_exit_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SettingExitBtn", 47
            )


            // gold_sign_btn and mygold_text2 send the identical pair UserSignBtn and 51, so either
            // view leads down the same path in the handler.
            R.id.gold_sign_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "UserSignBtn", 51
            )

            R.id.mygold_text2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "UserSignBtn", 51
            )

            R.id.gift_left_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "GiftListBtn", 52
            )

            // Reuses the label UserSignBtn but sends code 53 instead of 51. A handler that matches
            // on the label would treat this view like gold_sign_btn, while one that matches on the
            // code would not.
            R.id.gift_right_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "UserSignBtn", 53
            )
            R.id.specialtopics_back_right_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SpecialShareBtn", 54
            )

            // Sends the same pair as the update_pwd_btn branch, so a handler sees the two views as
            // one action unless it checks v.id.
            R.id.setting_pwd_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SkipUpdatePwdBtn",
                20
            )

            R.id.subcribe_img_left -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SubcribeLeftBtn", 56
            )
            R.id.subcribe_img_right -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "SubcribeRightBtn", 57
            )

            R.id.main_buttom_btn1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "HelpMeBtn", 58
            )

            R.id.main_buttom_btn2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "HelpBtn", 59
            )
            R.id.add_head_img -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AddLoverBtn", 60
            )

            R.id.protocol_text -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "ProtocolBtn", 63
            )

            R.id.about_us_btn1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AboutUsBtn1", 64
            )

            R.id.about_us_btn2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AboutUsBtn2", 65
            )

            R.id.about_us_btn3 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AboutUsBtn3", 66
            )

            R.id.comment_like_img -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CommentLikeBtn", 78
            )

            R.id.webview_like_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "WebviewLikeBtn", 79
            )

            R.id.webview_share_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "WebviewShareBtn", 80
            )

            R.id.webview_collect_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "WebviewCollectBtn", 81
            )

            R.id.guide_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "GuideBtn", 82
            )

            R.id.camera_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CameraBtn", 83
            )

            R.id.camera_send_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "CameraSendBtn", 84
            )

            R.id.paper_zsrb_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "PaperZsrbBtn", 85
            )

            R.id.paper_zssb_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "PaperZssbBtn", 86
            )

            R.id.privacy_text -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "PrivacyText", 91
            )

            R.id.about_us_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AboutUsBtn", 92
            )

            R.id.audio_img_left -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioImgLeft", 93
            )

            R.id.audio_img_play -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioImgPlay", 94
            )

            R.id.audio_img_right -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioImgRight", 95
            )

            R.id.audio_img_list -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioImgList", 96
            )

            R.id.header_comment_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "Comment_btn", 97
            )

            R.id.audio_close_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioCloseBtn", 98
            )

            R.id.audio_play_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioPlayBtn", 99
            )

            // The bottom title sends the label AudioPlayBtn, as audio_play_btn does, but with code
            // 100 instead of 99. A label match therefore covers both views, while a code match
            // covers only one.
            R.id.audio_bottom_title -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AudioPlayBtn", 100
            )

            R.id.audio_score_rela -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "audioScoreBtn", 102
            )
            R.id.article_score_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "articleScoreBtn", 103
            )

            R.id.main_header_search -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "MainHeaderSearch", 110
            )

            R.id.main_header_right -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "MainHaaderImgRight", 111
            )
            // 举报
            R.id.report_info_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "ReportInfoBtn", 112
            )
            // 注销
            R.id.account_delete_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AccountDeleteBtn", 113
            )
            R.id.logout_submit_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "LogoutSubmitBtn", 114
            )
            R.id.logout_protocol_link -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "LogoutProtocolLink", 115
            )
            // 关于推送
            R.id.about_push_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "AboutPushBtn", 116
            )
            // 头部标题
            R.id.header_title_text -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "headerTitleText", 118
            )
            R.id.outersite_btn_1 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "outersiteBtn1", 119
            )
            R.id.outersite_btn_2 -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "outersiteBtn2", 120
            )
            R.id.complete_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "completeBtn", 121
            )
            // 跳过投稿关闭按钮
            R.id.skip_submission_close_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "skipSubmissionCloseBtn", 124
            )
            // This is the last branch, and its code 126 is the largest any branch sends. The codes
            // are not contiguous: for example, no branch sends 117 or 125. A handler should
            // therefore not size an array by them or assume every code in a range is used.
            R.id.paper_zszz_btn -> lisneterClicktHandler?.onLisneterHandler(
                v,
                "paperZszzBtn", 126
            )
        }
    }
}
