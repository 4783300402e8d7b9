/*
 * Builds the navigation actions that leave the address screen. Each nested data class pairs a
 * fixed action id from AddressIds with a Bundle of its arguments. The companion functions create
 * these objects and return them only as NavDirections. The Bundle is rebuilt on every read of
 * arguments, so it always reflects the instance's values. The "postalCode" key written here is the
 * one AddressSearchFragmentArgs.fromBundle requires.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.nationalities.domain.model.ResultCompanion
import app.ids.AddressIds
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the nested
 * directions and their factories.
 */
class AddressDirections private constructor() {

    data class ToAddressSearch(val postalCode: String) : NavDirections {

        override val actionId: Int = AddressIds.toAddressSearch

        /**
         * A new Bundle is built on each access. The postal code is stored under "postalCode", and
         * the search screen fails to open without that key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("postalCode", this.postalCode)
                return result
            }
    }

    data class ToNavGraphNationalities(
        val nationalities: Nationalities? = null,
        val resultCompanion: ResultCompanion? = null,
        val uiType: NationalityPickerUiType = NationalityPickerUiType.DEFAULT
    ) : NavDirections {

        override val actionId: Int = AddressIds.toNavGraphNationalities

        override val arguments: Bundle
            get() {
                val result = Bundle()

                // Each argument is checked for Parcelable first and Serializable second, so a type
                // that implements both is stored as Parcelable. A type that implements neither
                // leaves its key out entirely. The nullable casts still write a null value under
                // its key.
                if (Parcelable::class.java.isAssignableFrom(Nationalities::class.java)) {
                    result.putParcelable(
                        "nationalities",
                        this.nationalities as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(Nationalities::class.java)) {
                    result.putSerializable("nationalities", this.nationalities as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ResultCompanion::class.java)) {
                    result.putParcelable(
                        "resultCompanion",
                        this.resultCompanion as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ResultCompanion::class.java)) {
                    result.putSerializable(
                        "resultCompanion",
                        this.resultCompanion as Serializable?
                    )
                }

                // uiType cannot be null and defaults to DEFAULT, so it is cast without the
                // nullable marker.
                if (Parcelable::class.java.isAssignableFrom(NationalityPickerUiType::class.java)) {
                    result.putParcelable("uiType", this.uiType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NationalityPickerUiType::class.java)) {
                    result.putSerializable("uiType", this.uiType as Serializable)
                }

                return result
            }
    }

    companion object {
        /**
         * Callers only see the NavDirections interface; equal arguments give equal data-class
         * instances.
         */
        fun toAddressSearch(postalCode: String): NavDirections = ToAddressSearch(postalCode)

        fun toNavGraphNationalities(
            nationalities: Nationalities? = null,
            resultCompanion: ResultCompanion? = null,
            uiType: NationalityPickerUiType = NationalityPickerUiType.DEFAULT
        ): NavDirections = ToNavGraphNationalities(nationalities, resultCompanion, uiType)
    }
}
