/*
 * Holds one message's text, picture and link fields, each nullable and null until assigned.
 */
package com.bralevo.activity.bean

class MessageInfo {

    var message_ID:String ?= null
    var message_name:String ?= null
    var message_content:String ?= null
    var message_picUrl:String ?= null
    var message_link:String ?= null
    var message_alias:String ?= null
}
