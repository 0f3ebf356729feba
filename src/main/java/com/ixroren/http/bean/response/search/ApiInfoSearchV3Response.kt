/*
 * Wraps a search reply as a list of info results and a list of service items, each null when
 * absent.
 */
package com.ixroren.http.bean.response.search

import com.google.gson.annotations.SerializedName
import com.ixroren.http.bean.response.service.ServiceResponse

class ApiInfoSearchV3Response {

	@SerializedName("info_list")
	var infoList:List<ApiInfoSearchV2Response>?=null

	@SerializedName("convenient_service")
	var convenientService : List<ServiceResponse.Item>? = null

}
