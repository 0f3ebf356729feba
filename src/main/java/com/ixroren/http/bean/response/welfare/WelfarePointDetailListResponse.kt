package com.ixroren.http.bean.response.welfare

/**
 * One row of 收支明细; no screen reads its fields yet.
 */
class WelfarePointDetailListResponse
