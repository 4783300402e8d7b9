package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.Json

enum class MerchantCategoryRaw {

    @field:Json(name = "Entertainment")
    ENTERTAINMENT,

    @field:Json(name = "Food & Dining")
    FOOD_AND_DINNING,

    @field:Json(name = "Auto & Transport")
    AUTO_AND_TRANSPORT,

    @field:Json(name = "Gambling")
    GAMBLING,

    @field:Json(name = "Gifts")
    GIFTS,

    @field:Json(name = "Shopping")
    SHOPPING,

    @field:Json(name = "E-commerce")
    E_COMMERCE,

    /**
     * The wire value Blank decodes as UNKNOWN.
     */
    @field:Json(name = "Blank")
    UNKNOWN,
}
