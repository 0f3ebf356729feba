package com.ixroren.http.bean.response.search

/**
 * @用途　: 搜索筛选条件; every list stays null when its key is absent.
 */
class ApiInfoSearchFilterResponse {
    var priority_type_options: List<PriorityTypeOptions>? = null
    var time_options: List<SelectOptions>? = null
    var type_options: List<SelectOptions>? = null

    /** is_default 1 marks the chosen sort; the list changes it on click. */
    class PriorityTypeOptions {
        var name: String? = null
        var value: String? = null
        var description: String? = null
        var is_default: Int? = null
    }

    class SelectOptions {
        var name: String? = null
        var value: String? = null
        var description: String? = null
    }
}
