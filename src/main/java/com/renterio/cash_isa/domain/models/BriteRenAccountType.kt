package com.renterio.cash_isa.domain.models

import java.io.Serializable

/**
 * One kind of cash ISA the user can open (its id and display name), as offered by the creation
 * options; passed to the ISA type picker as an array argument, hence Serializable.
 */
data class BriteRenAccountType(
    val id: String,
    val name: String,
) : Serializable
