/*
 * Lists three fixed task kinds: name, date of birth and address.
 */
package com.renterio.compliance.ui.overview.landing

enum class TaskInteraction {
    NAME,
    DATE_OF_BIRTH,
    ADDRESS
}
