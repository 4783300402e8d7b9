/*
 * Carries a splash type and a mission id as a TrackerAction. Equality and hashing are value-based
 * over both fields.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.quasarex.ui.model.SplashType

class SplashScreenEvent(val splashType: SplashType, val missionId: String) : TrackerAction {
    override fun toString() = "SplashScreen(splashType=$splashType, missionId=$missionId)"

    /**
     * Mixes splashType, then missionId, with the factor 31, which matches the two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = splashType.hashCode()
        result = 31 * result + missionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplashScreenEvent) return false

        if (splashType != other.splashType) return false
        if (missionId != other.missionId) return false

        return true
    }
}
