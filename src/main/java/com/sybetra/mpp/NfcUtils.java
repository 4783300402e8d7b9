/*
 * Static checks of the device's NFC environment: whether a debugger is attached, whether host card
 * emulation is supported, and whether a given service is the default payment handler.
 */
package com.sybetra.mpp;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Debug;

final class NfcUtils
{
	private NfcUtils()
	{
	}

	public static boolean isDebuggerAttached()
	{
		return Debug.isDebuggerConnected();
	}

	public static boolean isDefaultPaymentService(Context context, ComponentName hceServiceComponent)
	{
		// Devices without NFC give a null adapter, so the method returns false instead of querying
		// card emulation.
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);

		if (adapter != null)
		{
			CardEmulation cardEmulation = CardEmulation.getInstance(adapter);

			return cardEmulation.isDefaultServiceForCategory(hceServiceComponent, CardEmulation.CATEGORY_PAYMENT);
		}

		return false;
	}

	public static boolean hasHceFeature(Context context)
	{
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
	}
}
