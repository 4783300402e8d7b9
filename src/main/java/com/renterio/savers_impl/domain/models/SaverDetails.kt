/*
 * Wraps the list of destinations that a SaverRun may carry as its details.
 */
package com.renterio.savers_impl.domain.models

data class SaverDetails(val destinations: List<Destination>)
