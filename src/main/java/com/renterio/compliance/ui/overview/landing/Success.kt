/*
 * Landing state that carries the success screen's Mode. Equal modes give equal instances.
 */
package com.renterio.compliance.ui.overview.landing

import com.renterio.compliance.ui.overview.success.Mode

data class Success(val mode: Mode) : OverviewLandingState
