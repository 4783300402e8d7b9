/*
 * The two actions a CtaPlan can carry; CtaPlanJsonAdapter gets their JSON conversion from Moshi.
 */
package com.renterio.subscription.domain.models

enum class CtaPlanAction{
    UPGRADE, NOTHING
}
