package com.renterio.app.utils

/**
 * A UK phone number, spaces allowed: a national number of eleven digits starting with 0
 * (07700 900123), or the same number without its leading 0 after +44 (+44 7700 900123).
 */
private val UK_PHONE = Regex("^(0\\d{10}|\\+44\\d{10})$")

fun String?.isUkPhoneValid(): Boolean = this != null && UK_PHONE.matches(this.replace(" ", ""))

@JvmName("isUkPhoneNumberValid")
fun isUkPhoneValid(phoneNumber: String?): Boolean = phoneNumber.isUkPhoneValid()
