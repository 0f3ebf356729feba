/*
 * Fetches one page of subscription-account detail whenever the refresh layout refreshes or loads
 * more, using ZSHaoRequestParams for the query. The request runs in a scope tied to the refresh
 * layout. When the response holds an account, it fills the header views and stores the response on
 * the activity. It then recomputes the scrollable header height and sets the subscribe button. The
 * page's items are appended to the list in every case.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailResponse
import com.bralevo.activity.util.ImageUtil

class ZSHaoRefreshLambda constructor(private val activity: ZSHaoMainActivity) :
    ((PageRefreshLayout) -> Unit) {
    /**
     * Read lazily on first use, inside the posted block, before that block assigns scrollHeight.
     * It therefore keeps the activity's starting value, and later refreshes subtract that same
     * base.
     */
    private val baseScrollHeight by lazy { activity.scrollHeight }
    override fun invoke(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val data = Get<SubscriptionAccountDetailResponse>(
                Api.url(ProductionApi.subscriptionAccountDetail),
                block = ZSHaoRequestParams(activity, refreshLayout)
            ).await()
            // The header is updated only when the response carries an account. Items are appended
            // either way.
            data.subscriptionAccounts?.let {
                ImageUtil(activity).loadImage(data.subscriptionAccounts?.image)
                    .circle().into(activity.binding.imgHead)
                ImageUtil(activity).loadImage(data.subscriptionAccounts?.backgroundImage)
                    .into(activity.binding.topImg)
                activity.shareData = data
                activity.binding.txtName.text = data.subscriptionAccounts?.name
                activity.binding.txtName3.text = data.subscriptionAccounts?.name
                activity.binding.txtInteger.text =
                    data.subscriptionAccounts?.authentication
                activity.binding.txtDesc.text =
                    data.subscriptionAccounts?.briefIntroduction

                // Posted to the view's queue so the height is read after the texts just set can be
                // laid out. For example, a toolbar height of 600 and a base of 150 give a
                // scrollHeight of 450.
                activity.binding.collapsingToolbarLayout.post {
                    activity.scrollHeight =
                        activity.binding.collapsingToolbarLayout.height - baseScrollHeight
                }

                activity.setSubBtnStyle(data.subscriptionAccounts?.alreadySubscription)
            }
            // A full page means more items may follow
            refreshLayout.addData(data.items, hasMore = {
                (data.items?.size ?: 0) >= 20
            })

        }
    }
}
