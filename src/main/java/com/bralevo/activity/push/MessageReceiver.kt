/*
 * Empty placeholder class with no members, constructor arguments or behavior.
 */
package com.bralevo.activity.push

class MessageReceiver
