/*
 * Raw payload item that carries only an optional name.
 */
package com.renterio.app.features.investments.entities

data class DataNeedRaw(
    val name: String? = null
)
