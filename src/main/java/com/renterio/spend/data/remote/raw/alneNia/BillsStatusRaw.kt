/*
 * Server bill status values, each holding its wire string, converted to the domain BillsStatus.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.spend.domain.models.BillsStatus

enum class BillsStatusRaw(
    val serverValue: String
) {
    OK("ok"),
    NO_REGULARS("regulars"),
    UNKNOWN("");

    /**
     * OK and UNKNOWN both map to BillsStatus.OK.
     */
    fun toBillsStatus() = when (this) {
        NO_REGULARS -> BillsStatus.NO_REGULARS
        else -> BillsStatus.OK
    }

    companion object
}
