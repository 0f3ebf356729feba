package com.bralevo.activity.bean

/**
 * A point of a newspaper page (PaperItem.pointItem); no caller reads its fields yet.
 */
class PaperPoint
