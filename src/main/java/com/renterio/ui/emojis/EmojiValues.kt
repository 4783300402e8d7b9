/*
 * String constants naming a font query and its provider's authority and package.
 */
package com.renterio.ui.emojis

const val queryFont = "Noto Color Emoji Compat"
const val provideAuthorityFont = "com.google.android.gms.fonts"
const val providePackageFont = "com.google.android.gms"
