package com.bralevo.activity.ui.service

import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import java.util.ArrayList

/**
 * 首页常用菜单实例
 */
class MenuModel(var convenientService:ArrayList<InformationServicePageConvenientService>? = null)
