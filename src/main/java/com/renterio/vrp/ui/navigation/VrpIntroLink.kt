package com.renterio.vrp.ui.navigation

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.VrpFlowDependency

/** The variable recurring payments intro's internal link (VrpFlowDependency), with where it is opened from. */
class VrpIntroLink(source: IntroSource = IntroSource.OTHER) : VrpFlowDependency, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    override val url: String = "exampleapp://app.example/_app/internal-links/vrp-intro?source=${source.source}"
}
