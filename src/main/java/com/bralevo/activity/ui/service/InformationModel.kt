/*
 * Wraps a mutable, nullable list of information service page entries, which is null by default.
 */
package com.bralevo.activity.ui.service

import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import java.util.ArrayList

class InformationModel(var infoList:ArrayList<InformationServicePageInfo>?=null)
