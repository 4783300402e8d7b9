/*
 * A JSON-decodable class with no properties, so every object decodes to a new, empty instance.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Details
