package com.bralevo.activity.ui.service

import com.bralevo.activity.bean.NewsInfo
import java.util.ArrayList

/**
 * 首页轮播图实例
 */
class BannerModel(var homeSides:ArrayList<NewsInfo>? = null)
