/*
 * Gives the overview screen's click handlers a local name for Android's View.OnClickListener.
 */
package com.renterio.portfolio.ui.overview

import android.view.View

typealias PortfolioOverviewClickListener = View.OnClickListener
