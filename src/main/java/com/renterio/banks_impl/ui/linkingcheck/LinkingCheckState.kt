/*
 * Screen state: a bank logo plus a timer that defaults to Timer(30, 0f, 1f); a null timer hides
 * the indicator.
 */
package com.renterio.banks_impl.ui.linkingcheck

import app.sca.Timer

data class LinkingCheckState(
    val logo: String,
    val timer: Timer? = Timer(30, 0f, 1f)
)
