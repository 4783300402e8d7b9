/*
 * Declares an empty final holder class with no members or behaviour.
 */
package com.renterio.crypto.domain.usecases;

public final class CryptoUseCaseHolder {}
