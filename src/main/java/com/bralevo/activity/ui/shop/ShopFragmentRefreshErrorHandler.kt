/*
 * Reacts to any failed shop refresh by switching the fragment's refresh layout to its error view.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.scope.AndroidScope

internal class ShopFragmentRefreshErrorHandler(
	private val fragment: ShopFragment,
) : (AndroidScope, Throwable) -> Unit {
	override fun invoke(scope: AndroidScope, error: Throwable) {
		fragment.binding.refreshLayout.showError()
	}
}
