/*
 * Names the subscription tiers an Invoice can bill for.
 */
package com.renterio.subscription.domain.models

enum class Product {
    ULTRA, PLUS, PRO, PRO_EU, BASIC, EU_PREMIUM, UK_PREMIUM
}
