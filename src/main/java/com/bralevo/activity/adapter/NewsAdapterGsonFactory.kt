/*
 * Private factory that builds a new default-configured Gson instance on each call.
 */
package com.bralevo.activity.adapter

import com.google.gson.Gson

private typealias NewsAdapterGsonFactory = () -> Gson

private val newsAdapterGsonFactory: NewsAdapterGsonFactory = { Gson() }
