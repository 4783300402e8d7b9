package com.sybetra.mpp;

/**
 * Wallet provider enum
 */
enum WalletProvider
{
	/** Google Pay. */
	GOOGLE_PAY,

	/** Samsung Pay. */
	SAMSUNG_PAY
}
