/*
 * One-off effects for the about-your-home screen: three payload-free status objects, plus two
 * effects carrying the option lists.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class EnergyAboutYourHomeViewEffect {

    object Loading : EnergyAboutYourHomeViewEffect()
    object Success : EnergyAboutYourHomeViewEffect()
    object Failure : EnergyAboutYourHomeViewEffect()
    /**
     * As a data class, two effects holding equal lists compare equal.
     */
    data class MeterTypePressed(val meterTypeList: List<AboutYourHomeView.MeterType>) :
        EnergyAboutYourHomeViewEffect()

    data class PaymentMeanPressed(val paymentTypeList: List<AboutYourHomeView.PaymentMean>) :
        EnergyAboutYourHomeViewEffect()
}
