/*
 * Holds an activity's display fields as strings, each starting empty so none is null.
 */
package com.ixroren.http.bean.response.activity

class ActivityBean {

    var title: String = "";

    var starttime: String = "";

    var endtime: String = "";

    var head_image: String = "";

    var url: String = "";

    var show_status: String = ""

    var activity_status_text: String = ""
}
