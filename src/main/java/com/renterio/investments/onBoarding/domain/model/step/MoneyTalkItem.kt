/*
 * Marker type for money talk entries; it adds nothing beyond Serializable.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable

interface MoneyTalkItem : Serializable
