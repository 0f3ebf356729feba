/*
 * Diamond area entry with image, url, path and redirect fields, all nullable strings defaulting to
 * empty.
 */
package com.ixroren.http.bean.response.video

data class DiamondAreaItem(var id: String? = "", var name: String? = "", var image: String? = "", var url: String? = "", var original_id: String? = "", var path: String? = "", var redirect_type: String? = "",var redirect_category_id: String? = "")
