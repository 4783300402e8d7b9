/*
 * Two values saying whether a banner is shown or hidden.
 */
package com.renterio.vrp_public.domain.models

enum class VrpBannerStatus {
    VISIBLE,
    HIDDEN,
}
