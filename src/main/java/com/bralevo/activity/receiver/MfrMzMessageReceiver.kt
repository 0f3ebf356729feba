/*
 * Declares a receiver that inherits everything from MeizuPushReceiver and adds nothing.
 */
package com.bralevo.activity.receiver

import org.android.agoo.mezu.MeizuPushReceiver

class MfrMzMessageReceiver : MeizuPushReceiver()
