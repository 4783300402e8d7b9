/*
 * Fixes the list of employment industries offered to the user, each tied to a display-name string
 * resource, an emoji string resource and a string code. The resource fields hold Android resource
 * ids from R.string, so callers resolve them through a context to get text. Implementing
 * Serializable allows a value to be stored as a serializable extra.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R

import java.io.Serializable

/**
 * Codes are strings, not ints: ACCOUNTANCY at ordinal 0 has "1", so code equals ordinal plus one
 * through OTHER at ordinal 25 with "26", while UNDEFINED at ordinal 26 takes "0".
 */
enum class EmploymentIndustryType(
    val displayNameResource: Int,
    val emojiResource: Int,
    val code: String
) : Serializable {
    ACCOUNTANCY(R.string.accountancyKey, R.string.accountancyEmojiKey, "1"),
    ADVERTISING(R.string.advertisingKey, R.string.advertisingEmojiKey, "2"),
    BUSINESS_CONSULTANCY(R.string.businessConsultancyKey, R.string.businessConsultancyEmojiKey, "3"),
    CALL_CENTER_OPERATIONS(R.string.callCentreOperationsKey, R.string.callCentreOperationsEmojiKey, "4"),
    CLEANING_SERVICES(R.string.cleaningServicesKey, R.string.cleaningServicesEmojiKey, "5"),
    COMPUTER_SERVICES(R.string.computerServicesKey, R.string.computerServicesEmojiKey, "6"),
    CONSTRUCTION(R.string.constructionKey, R.string.constructionEmojiKey, "7"),
    EDUCATION(R.string.educationKey, R.string.educationEmojiKey, "8"),
    /**
     * Enum names do not always match their resource keys: ENERGY uses electricityGasWater,
     * HOSPITALITY uses hotelsRestaurants and ADMIN uses publicAdministration, so trace text by
     * resource key.
     */
    ENERGY(R.string.electricityGasWaterKey, R.string.electricityGasWaterEmojiKey, "9"),
    FINANCE(R.string.financeKey, R.string.financeEmojiKey, "10"),
    HEALTH(R.string.healthKey, R.string.healthEmojiKey, "11"),
    HOSPITALITY(R.string.hotelsRestaurantsKey, R.string.hotelsRestaurantsEmojiKey, "12"),
    INSURANCE(R.string.insuranceKey, R.string.insuranceEmojiKey, "13"),
    LEGAL(R.string.legalServicesKey, R.string.legalServicesEmojiKey, "14"),
    LEISURE(R.string.leisureCultureKey, R.string.leisureCultureEmojiKey, "15"),
    MANUFACTURING(R.string.manufacturingKey, R.string.manufacturingEmojiKey, "16"),
    MILITARY(R.string.militaryKey, R.string.militaryEmojiKey, "17"),
    MINING(R.string.miningQuarryingKey, R.string.miningQuarryingEmojiKey, "18"),
    ADMIN(R.string.publicAdministrationKey, R.string.publicAdministrationEmojiKey, "19"),
    PUBLISHING(R.string.publishingKey, R.string.publishingEmojiKey, "20"),
    PROPERTY(R.string.realEstatePropertyKey, R.string.realEstatePropertyEmojiKey, "21"),
    RESEARCH(R.string.researchDevelopmentKey, R.string.researchDevelopmentEmojiKey, "22"),
    RETAIL(R.string.retailKey, R.string.retailEmojiKey, "23"),
    TELECOMS(R.string.telecomsInternetKey, R.string.telecomsInternetEmojiKey, "24"),
    TRANSPORTATION(R.string.transportationKey, R.string.transportationEmojiKey, "25"),
    OTHER(R.string.otherKey, R.string.otherEmojiKey, "26"),
    /**
     * Stands for no choice yet, showing the chooseWithDotsKey prompt as its name and sharing its
     * emoji resource with CONSTRUCTION.
     */
    UNDEFINED(R.string.chooseWithDotsKey, R.string.constructionEmojiKey, "0")
}
