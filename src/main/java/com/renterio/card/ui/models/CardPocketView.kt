package com.renterio.card.ui.models

import com.google.android.gms.tapandpay.issuer.UserAddress
import com.sybetra.mpp.MppCardDataParameters
import com.renterio.cardApi.domain.models.CardExtendedInfo
import com.renterio.user.domain.model.UserDetails
import ys.space

/**
 * Maps the user's stored address, name and mobile number onto a Google Pay UserAddress.
 */
fun UserDetails.toGoogleAddress() =
    address.let {
        UserAddress.Builder().apply {
            setAddress1(it.line1)
            setAddress2(it.line2)
            setCountryCode(it.country)
            setLocality(it.city)
            setPostalCode(it.postalCode)
            String.space()
            // First and last name are joined by a single space.
            setName("$firstName $lastName")
            // Plus sign, country code, then number with no separator: 44 and 7700 give +447700.
            setPhoneNumber("+${mobilePhoneNumber?.countryCode}${mobilePhoneNumber?.number}")
        }.build()
    }

/**
 * Passes token and secret to withCardSecret in that order.
 */
fun CardExtendedInfo.toSybeTraCardData() =
    MppCardDataParameters.withCardSecret(token, secret)
