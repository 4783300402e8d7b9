/*
 * Maps the wire strings in each @Json annotation to the three task kinds that TaskRaw.type holds.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.Json

enum class TaskTypeRaw {
    @Json(name = "identity_verification")
    IDENTITY_VERIFICATION,

    @Json(name = "address_verification")
    ADDRESS_VERIFICATION,

    @Json(name = "name_change_verification")
    NAME_CHANGE_VERIFICATION,
}
