package com.renterio.app.features.home.usecase

/**
 * Top-level constant visible across this package; another top-level TYPE in the package would
 * clash.
 */
const val TYPE = "type"
