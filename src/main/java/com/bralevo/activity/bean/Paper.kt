package com.bralevo.activity.bean

/**
 * A newspaper in the paper list, shown by its title.
 */
class Paper {
    var title = ""
}
