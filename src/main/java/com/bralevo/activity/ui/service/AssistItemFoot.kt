/*
 * Empty class with no members or state, so its instances carry only their type.
 */
package com.bralevo.activity.ui.service

class AssistItemFoot
