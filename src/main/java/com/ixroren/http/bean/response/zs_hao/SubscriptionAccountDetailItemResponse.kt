package com.ixroren.http.bean.response.zs_hao

/**
 * Row type of the account's first page; the page reads no field of it.
 */
class SubscriptionAccountDetailItemResponse
