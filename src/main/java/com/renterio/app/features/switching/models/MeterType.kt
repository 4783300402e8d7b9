/*
 * Lists meter kinds, each with a string id, and finds one by name.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

enum class MeterType(val meterTypeId: String = "1") : Serializable {
    STANDARD("1"),
    ECONOMY7("2"),
    SMART("3"),
    UNDEFINED("4");

    companion object {
        /**
         * Uppercases the input, so "smart" gives SMART. A null or unknown name makes first throw
         * NoSuchElementException.
         */
        fun from(name: String?) = values().first { it.name == name?.uppercase() }
    }
}
