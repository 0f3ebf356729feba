/*
 * Declares an empty class that has no state or behaviour of its own.
 */
package com.bralevo.activity.ui.service

class ZS12345ItemFoot {

}
