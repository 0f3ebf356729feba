// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** The pending result of a request; await() gives the converted value or throws the failure. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
