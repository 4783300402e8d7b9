/*
 * Holds the home details used for an energy switch: address, meter type, tariff and payment
 * method. It is Serializable, so the whole value can be passed as one object. MeterType pairs each
 * meter with string resource ids and an emoji, which is converted with toAscii.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.R
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.TravelPlacesCategoryUnicodes
import com.renterio.emojidialog.view.recyclerview.toAscii
import java.io.Serializable

data class AboutYourHomeView(
        val addressView: AddressView,
        val meterType: MeterType,
        val tariff: TariffView,
        val paymentMethod: PaymentMean
) : Serializable {

    enum class MeterType(val title: Int, val emoji: String, val subtitle: Int? = null) {
        STANDARD(
                title = R.string.standardMeterKey,
                emoji = ObjectsCategoryUnicodes.CONTROL_KNOBS.unicode.toAscii(),
                subtitle = R.string.mostPeopleInUKKey),
        ECONOMY7(
                title = R.string.economyMeterKey,
                emoji = TravelPlacesCategoryUnicodes.LAST_QUARTER_MOON.unicode.toAscii(),
                subtitle = R.string.meterDayAndNightRateKey);

        companion object {
            /**
             * Matches the enum name ignoring case, so "economy7" gives ECONOMY7; a null or unknown
             * name makes first throw NoSuchElementException.
             */
            fun from(name: String?) = MeterType.values().first { it.name == name?.uppercase() }
        }
    }

    data class TariffView(val id: Int, val tariffName: String) : Serializable
    data class PaymentMean(val id: Int, val paymentMethodName: String) : Serializable
}
