/*
 * Lists loan purposes; each pairs a display-name string resource and an emoji string resource with
 * a short numeric code held as a String. The enum is Serializable, so a chosen purpose can be
 * passed as one whole value.
 */
package com.renterio.app.features.switching.view.models

import androidx.annotation.StringRes
import com.renterio.app.R

import java.io.Serializable

enum class LoanPurpose(
    @StringRes val displayNameResource: Int,
    @StringRes val emojiResource: Int,
    val code: String
) : Serializable {
    /**
     * Codes in this first group, down to UNDEFINED, are all distinct from one another.
     */
    CAR_LEASE(R.string.carLeaseKey, R.string.automobileEmojiKey, "2"),
    CAR_PURCHASE(R.string.carPurchaseKey, R.string.automobileEmojiKey, "3"),
    CAR_OTHER(R.string.carOtherKey, R.string.automobileEmojiKey, "4"),
    MOTORBIKE(R.string.motorbikeKey, R.string.motorbikeEmojiKey, "5"),
    VEHICLE_OTHER(R.string.otherVehicleKey, R.string.otherVehicleEmojiKey, "6"),
    DEBT_CONSOLIDATION_OLD(R.string.debtConsolidationKey, R.string.debtConsolidationEmojiKey, "7"),
    HOME_IMPROVEMENTS_OLD(R.string.homeImprovementsKey, R.string.homeImprovementsEmojiKey, "9"),
    MEDICAL_BILL_OLD(R.string.medicalBillsKey, R.string.medicalBillsEmojiKey, "10"),
    OTHER(R.string.otherKey, R.string.otherEmojiKey, "18"),
    SHORT_TERM_LOAN(R.string.shortTermLoanKey, R.string.shortTermLoanEmojiKey, "19"),
    ONE_OFF_PURCHASE(R.string.oneOffPurchaseBillsKey, R.string.oneOffPurchaseBillsEmojiKey, "21"),
    /**
     * UNDEFINED holds code "0", which no other constant uses.
     */
    UNDEFINED(R.string.chooseWithDotsKey, R.string.iDoNotKnowEmojiKey, "0"),

    /**
     * Constants from here reuse the codes of earlier ones: CAR_OR_VEHICLE and CAR_PURCHASE both
     * use "3", and FAMILY_OR_SPECIAL_OCCASION and ONE_OFF_PURCHASE both use "21". A lookup by code
     * can therefore match two constants; of this group only HOLIDAY's "8" is unique.
     */
    CAR_OR_VEHICLE(R.string.loans_purposeCarOrVehicle, R.string.automobileEmojiKey, "3"),
    DEBT_CONSOLIDATION(R.string.debtConsolidationKey, R.string.bagOfMoneyEmoji, "7"),
    FAMILY_OR_SPECIAL_OCCASION(R.string.loans_purposeFamilyOrSpecialOccasion, R.string.emojiParty, "21"),
    HOLIDAY(R.string.loans_purposeHoliday, R.string.beachWithUmbrellaEmojiKey, "8"),
    HOME_IMPROVEMENTS(R.string.homeImprovementsKey, R.string.buildingConstructionEmojiKey, "9"),
    MEDICAL_BILL(R.string.medicalBillsKey, R.string.ambulanceEmojiKey, "10")
}
