/*
 * Declares a class with no members, so it holds no state or behavior.
 */
package com.bralevo.activity.util.webUtil

class WebViewInitUtil
