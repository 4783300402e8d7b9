package com.renterio.crypto.domain.usecases

import crypto.CryptoRepository

/**
 * Holds a [CryptoRepository].
 */
class CryptoRepositoryHolder(val repository: CryptoRepository)
