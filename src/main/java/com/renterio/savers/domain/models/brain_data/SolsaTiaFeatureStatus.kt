/*
 * Feature status, narrower than SavingStatus: it has no linking or mandate states.
 */
package com.renterio.savers.domain.models.brain_data

enum class SolsaTiaFeatureStatus {
    ENABLED,
    DISABLED,
    UNKNOWN
}
