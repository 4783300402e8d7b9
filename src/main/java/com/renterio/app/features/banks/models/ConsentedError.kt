/*
 * Error kinds a consented institution can report, of which only a generic one exists.
 */
package com.renterio.app.features.banks.models

enum class ConsentedError {
    GENERIC
}
