package ys

/**
 * An institution's logo as the views load it (LinkedAccount.logo): the backend sends the logo's
 * address, which the other version's LinkedAccount reads as it is.
 */
fun String.toLogoUrl(): String = this
