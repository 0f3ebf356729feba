/*
 * Gson type token carrying List<String> so its element type survives erasure.
 */
package com.bralevo.activity.ui.service

import com.google.gson.reflect.TypeToken

class TitleListToken : TypeToken<List<String>>() {
}
