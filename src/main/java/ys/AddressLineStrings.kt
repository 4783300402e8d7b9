package ys

/**
 * One address line as it goes into a one-line address: a blank line or a "null" entry gives "",
 * any other line is followed by ", " (AddressResult.formattedAddress ends with the postcode alone).
 */
fun String?.stripNullEntryToEmpty(): String =
    if (this.isNullOrBlank() || this == "null") "" else "$this, "

/** The one space that joins parts of a name or an address (CardPocketView.toGoogleAddress). */
fun String.Companion.space(): String = " "
