/*
 * Turns a TariffGroup into a serializable view model of tariff and payment choices. The companion
 * factory copies the four default fields unchanged and converts each tariff and payment type into
 * its AboutYourHomeView counterpart.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.PaymentType
import com.renterio.app.features.switching.models.Tariff
import com.renterio.app.features.switching.models.TariffGroup

import java.io.Serializable

data class EnergyTariffView(
    val defaultTariffId: Int,
    val defaultTariffName: String,
    val defaultPaymentTypeId: Int,
    val defaultSupplier: Int,
    val tariffs: List<AboutYourHomeView.TariffView>,
    val paymentTypes: List<AboutYourHomeView.PaymentMean>,
) : Serializable {

    companion object {
        /**
         * Both lists keep their source order and size, and an empty list stays empty. Only id and
         * name are kept: a Tariff with id 3 becomes TariffView(id = 3, tariffName = its name).
         */
        fun createEnergyTariffView(tariffGroup: TariffGroup): EnergyTariffView {
            return EnergyTariffView(
                defaultTariffId = tariffGroup.defaultTariffId,
                defaultTariffName = tariffGroup.defaultTariffName,
                defaultPaymentTypeId = tariffGroup.defaultPaymentTypeId,
                defaultSupplier = tariffGroup.defaultSupplier,
                tariffs = tariffGroup.tariffs.map { tariff: Tariff ->
                    AboutYourHomeView.TariffView(
                        id = tariff.id,
                        tariffName = tariff.name
                    )
                },
                paymentTypes = tariffGroup.paymentTypes.map { type: PaymentType ->
                    AboutYourHomeView.PaymentMean(
                        id = type.id,
                        paymentMethodName = type.name
                    )
                }
            )
        }
    }
}
