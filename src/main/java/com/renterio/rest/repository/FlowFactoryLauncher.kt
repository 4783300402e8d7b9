/*
 * Works as a callback for an API response, stamping the factory's refresh time before saving the
 * response to its local database.
 */
package com.renterio.rest.repository

import app.coroutine2.G_2

internal class FlowFactoryLauncher<ApiData, LocalDBData>(
    private val factory : FlowFactory<ApiData, LocalDBData>
) : (ApiData) -> Unit {

    override fun invoke(p1: ApiData) {
        G_2.p {
            factory.lastRefreshTime = System.currentTimeMillis()
            factory.saveToLocalDb(p1)
        }
    }
}
