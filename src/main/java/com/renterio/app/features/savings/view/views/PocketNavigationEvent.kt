/*
 * Navigation event that carries the target savings account and optional NavigationDetails, which
 * may be null.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.Account

data class PocketNavigationEvent(val account : Account, val navDetails : NavigationDetails?) : NavigationEvent()
