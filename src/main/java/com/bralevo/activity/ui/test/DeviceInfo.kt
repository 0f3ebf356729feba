/*
 * Mutable data holder pairing a name, an eName and a value.
 */
package com.bralevo.activity.ui.test

data class DeviceInfo (
    var name:String,
    var eName:String,
    var value:String
)
