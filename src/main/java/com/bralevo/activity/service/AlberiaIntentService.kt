/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.bralevo.activity.service

class AlberiaIntentService
