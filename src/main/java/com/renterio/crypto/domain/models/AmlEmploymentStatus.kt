/*
 * Employment status choices, usable wherever an AmlAnswer is expected.
 */
package com.renterio.crypto.domain.models

enum class AmlEmploymentStatus : AmlAnswer {
    EMPLOYED,
    SELF_EMPLOYED,
    RETIRED,
    STUDENT,
    NOT_EMPLOYED,
}
