/*
 * Orders pairs ascending by their Int first element, ignoring the second.
 */
package com.bralevo.activity.ui.search

import kotlin.comparisons.compareValues

class SearchActivityHistoryComparator<T> : Comparator<Pair<Int, T>> {
    override fun compare(a: Pair<Int, T>, b: Pair<Int, T>): Int = compareValues(a.first, b.first)
}
