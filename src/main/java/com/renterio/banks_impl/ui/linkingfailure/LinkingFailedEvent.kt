/*
 * Events the linking-failure screen can emit: finished with a bank name and logo, retry, or close.
 */
package com.renterio.banks_impl.ui.linkingfailure

sealed class LinkingFailedEvent() {

    sealed class Outcome2(): LinkingFailedEvent() {

        data class AllDone(val displayName: String, val logo: String): Outcome2()

        object Retry: Outcome2()

        object Close: Outcome2()

    }

}
