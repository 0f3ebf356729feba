/*
 * Subclass of WelcomeImageActivity that inherits all of its behaviour unchanged.
 */
package com.bralevo.activity

class WelcomeImageActivity2 : WelcomeImageActivity(){
}
