package com.renterio.sipp.data.remote.raw

import com.renterio.sipp.domain.models.TitleOption

/** A title that the about-you step offers and sends back, under the domain's names. */
enum class TitleOptionRaw {
    MR, MS, MRS, MX, DR, PROFESSOR, SIR, DAME, LORD, LADY;

    fun toTitleOption(): TitleOption = TitleOption.valueOf(name)
}
