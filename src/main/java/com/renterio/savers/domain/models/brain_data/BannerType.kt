/*
 * Lists the kinds a Banner can have, including an UNKNOWN kind.
 */
package com.renterio.savers.domain.models.brain_data

enum class BannerType {
    PLAN, OTHER, UNKNOWN;
}
