/*
 * Declares an empty class with no members, state or behavior.
 */
package com.bralevo.activity.ui.test

class BannerUtil
