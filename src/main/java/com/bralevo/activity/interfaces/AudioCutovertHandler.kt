/*
 * Single-method callback through which callers pass an integer index to implementers.
 */
package com.bralevo.activity.interfaces

interface AudioCutovertHandler {
	fun onAudioCutovertHandler(index: Int);
}
