/*
 * Three link health levels. The empty companion allows extension functions to be declared on it.
 */
package com.renterio.user_overview_impl.data.remote.raw

internal enum class LinkStatusRaw {
    OK,

    WARNING,

    ERROR
    ;

    companion object
}
