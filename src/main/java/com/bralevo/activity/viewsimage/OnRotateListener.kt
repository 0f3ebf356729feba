/*
 * Callback that receives a rotation in degrees around a focus point.
 */
package com.bralevo.activity.viewsimage

interface OnRotateListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
