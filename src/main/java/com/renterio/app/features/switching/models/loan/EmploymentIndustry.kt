/*
 * Lists the employment industries a loan applicant can pick, each tied to two Android string
 * resource IDs: one for the display name and one for an emoji. Both are R.string IDs, so callers
 * resolve them through a Context or Resources before showing them; the enum itself holds no text.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.R
import java.io.Serializable

/**
 * Implementing Serializable adds nothing beyond what every Kotlin enum already gets from
 * java.lang.Enum, which serializes by constant name. Declaration order sets ordinal and the order
 * of values(), so inserting or moving a constant changes both; OTHER and UNDEFINED sit last.
 */
enum class EmploymentIndustry(val displayNameResource: Int, val emojiResource: Int): Serializable {
    ACCOUNTANCY(displayNameResource = R.string.accountancyKey, emojiResource = R.string.accountancyEmojiKey),
    ADVERTISING(displayNameResource = R.string.advertisingKey, emojiResource = R.string.advertisingEmojiKey),
    BUSINESS_CONSULTANCY(displayNameResource = R.string.businessConsultancyKey, emojiResource = R.string.businessConsultancyEmojiKey),
    CALL_CENTER_OPERATIONS(displayNameResource = R.string.callCentreOperationsKey, emojiResource = R.string.callCentreOperationsEmojiKey),
    CLEANING_SERVICES(displayNameResource = R.string.cleaningServicesKey, emojiResource = R.string.cleaningServicesEmojiKey),
    COMPUTER_SERVICES(displayNameResource = R.string.computerServicesKey, emojiResource = R.string.computerServicesEmojiKey),
    CONSTRUCTION(displayNameResource = R.string.constructionKey, emojiResource = R.string.constructionEmojiKey),
    EDUCATION(displayNameResource = R.string.educationKey, emojiResource = R.string.educationEmojiKey),
    /**
     * Constant names do not always match their resource keys: ENERGY uses electricityGasWater,
     * HOSPITALITY hotelsRestaurants and ADMIN publicAdministration, and MINING, PROPERTY, RESEARCH
     * and TELECOMS differ likewise, so search by resource key when tracing a label.
     */
    ENERGY(displayNameResource = R.string.electricityGasWaterKey, emojiResource = R.string.electricityGasWaterEmojiKey),
    FINANCE(displayNameResource = R.string.financeKey, emojiResource = R.string.financeEmojiKey),
    HEALTH(displayNameResource = R.string.healthKey, emojiResource = R.string.healthEmojiKey),
    HOSPITALITY(displayNameResource = R.string.hotelsRestaurantsKey, emojiResource = R.string.hotelsRestaurantsEmojiKey),
    INSURANCE(displayNameResource = R.string.insuranceKey, emojiResource = R.string.insuranceEmojiKey),
    LEGAL(displayNameResource = R.string.legalServicesKey, emojiResource = R.string.legalServicesEmojiKey),
    LEISURE(displayNameResource = R.string.leisureCultureKey, emojiResource = R.string.leisureCultureEmojiKey),
    MANUFACTURING(displayNameResource = R.string.manufacturingKey, emojiResource = R.string.manufacturingEmojiKey),
    MILITARY(displayNameResource = R.string.militaryKey, emojiResource = R.string.militaryEmojiKey),
    MINING(displayNameResource = R.string.miningQuarryingKey, emojiResource = R.string.miningQuarryingEmojiKey),
    ADMIN(displayNameResource = R.string.publicAdministrationKey, emojiResource = R.string.publicAdministrationEmojiKey),
    PUBLISHING(displayNameResource = R.string.publishingKey, emojiResource = R.string.publishingEmojiKey),
    PROPERTY(displayNameResource = R.string.realEstatePropertyKey, emojiResource = R.string.realEstatePropertyEmojiKey),
    RESEARCH(displayNameResource = R.string.researchDevelopmentKey, emojiResource = R.string.researchDevelopmentEmojiKey),
    RETAIL(displayNameResource = R.string.retailKey, emojiResource = R.string.retailEmojiKey),
    TELECOMS(displayNameResource = R.string.telecomsInternetKey, emojiResource = R.string.telecomsInternetEmojiKey),
    TRANSPORTATION(displayNameResource = R.string.transportationKey, emojiResource = R.string.transportationEmojiKey),
    OTHER(displayNameResource = R.string.otherKey, emojiResource = R.string.otherEmojiKey),
    /**
     * UNDEFINED takes its display text from chooseWithDotsKey rather than from an industry name
     * key, unlike every other constant.
     */
    UNDEFINED(displayNameResource = R.string.chooseWithDotsKey, emojiResource = R.string.constructionEmojiKey)
}
