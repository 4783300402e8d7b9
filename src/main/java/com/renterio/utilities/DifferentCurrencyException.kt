package com.renterio.utilities

/**
 * Describes an exception thrown when trying to perform an operation that does not support operation with different
 * currencies on two Amount classes with different currencies
 */
class DifferentCurrencyException : Exception("Cannot do operation for different currencies")
