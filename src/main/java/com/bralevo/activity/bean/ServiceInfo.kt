/*
 * Mutable service entry; serviceItem nests further ServiceInfo objects as a tree.
 */
package com.bralevo.activity.bean

import java.util.ArrayList

class ServiceInfo {
    var id = 0
    var title = ""
    var image = ""
    var url = ""
    var originalId = ""
    var type = ""

    var serviceItem: ArrayList<ServiceInfo> = arrayListOf()
}
