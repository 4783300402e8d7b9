/*
 * The private constructor prevents instances, and the companion declares no members.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

class ChoosePensionProviderDirections private constructor() {
    companion object {
    }
}
