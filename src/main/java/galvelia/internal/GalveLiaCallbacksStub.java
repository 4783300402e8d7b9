/*
 * Decodes binder transactions that the service sends back and turns the supported ones into calls
 * on the GalveLiaCallbacks methods. onTransact switches on the transaction code. Every case except
 * 10 first reads a Status, then the case's payload, and dispatching cases call checkNoDataAvail
 * before the call. Codes that are decoded but not delivered end by throwing, and codes with no
 * case return false without reading the parcel.
 */
package galvelia.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.zzab;
import com.google.android.gms.tapandpay.firstparty.zzad;
import com.google.android.gms.tapandpay.firstparty.zzap;
import com.google.android.gms.tapandpay.firstparty.zzg;
import com.google.android.gms.tapandpay.firstparty.zzj;
import com.google.android.gms.tapandpay.firstparty.zzl;
import com.google.android.gms.tapandpay.firstparty.zzn;
import com.google.android.gms.tapandpay.firstparty.zzp;
import com.google.android.gms.tapandpay.firstparty.zzr;
import com.google.android.gms.tapandpay.firstparty.zzt;
import com.google.android.gms.tapandpay.firstparty.zzv;
import com.google.android.gms.tapandpay.firstparty.zzx;
import com.google.android.gms.tapandpay.firstparty.zzz;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;

public abstract class GalveLiaCallbacksStub extends BinderStub implements GalveLiaCallbacks {
	public GalveLiaCallbacksStub() {
		// The descriptor handed to BinderStub names the callback interface this stub answers for.
		super("com.google.android.gms.tapandpay.internal.IGalveLiaServiceCallbacks");
	}

	// Only the callbacks declared in GalveLiaCallbacks are dispatched; the rest are rejected as unsupported.
	@Override
	public final boolean onTransact(Parcel data, int code) throws RemoteException {
		// handled is never reassigned, so every case that dispatches returns true.
		boolean handled = true;
		// Shared because each case reads a Status first; only codes 3, 19, 20, 23, 49 and 50 pass
		// it on to a callback.
		Status status;
		switch(code) {
			case 2:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// Code 2 reads its Status and then throws the value returned by
				// android.support.v4.media.a_2.v(data); cases 5, 6, 12, 14, 22, 25, 29, 38, 40, 44
				// and 45 end the same way.
				throw android.support.v4.media.a_2.v(data);
			case 3:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// The Bundle is read only to move past it, because onStatus receives just the
				// Status.
				Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
				// checkNoDataAvail runs after the last expected field has been consumed, so
				// dropping the Bundle read would leave its bytes in the parcel at this point.
				ParcelUtils.checkNoDataAvail(data);
				this.onStatus(status);
				return handled;
			case 4:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// The zzp payload is parsed into a local and then discarded before the throw;
				// codes 8, 15, 17, 27, 28, 30, 31, 35, 39, 41, 42, 46, 47, 48, 51 and 53 do the
				// same with their own payload types.
				zzp zzpResult = (zzp)ParcelUtils.readParcelable(data, zzp.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 5:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 6:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 8:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzj zzjResult = (zzj)ParcelUtils.readParcelable(data, zzj.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 9:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				ParcelUtils.checkNoDataAvail(data);
				// Code 9 carries only a Status, which onDone does not receive.
				this.onDone();
				return handled;
			// The only case that reads nothing before dispatching.
			case 10:
				this.onComplete();
				return handled;
			// Code 11 consumes its Status and an int, then throws UnsupportedOperationException
			// instead of dispatching; codes 13, 21 and 55 (int), 18, 24 and 43 (string) and 52
			// (byte array) follow the same pattern.
			case 11:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readInt();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 12:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 13:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readInt();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 14:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 15:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzl zzlResult = (zzl)ParcelUtils.readParcelable(data, zzl.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 17:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				RetrieveInAppPaymentCredentialResponse credentialResponse = (RetrieveInAppPaymentCredentialResponse)ParcelUtils.readParcelable(data, RetrieveInAppPaymentCredentialResponse.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 18:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readString();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 19:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// readString may return null, and that null reaches onStringResult unchanged.
				String stringResult = data.readString();
				ParcelUtils.checkNoDataAvail(data);
				this.onStringResult(status, stringResult);
				return handled;
			case 20:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				TokenStatus tokenStatus = (TokenStatus)ParcelUtils.readParcelable(data, TokenStatus.CREATOR);
				ParcelUtils.checkNoDataAvail(data);
				// Code 20 is the path TokenStatusCallback overrides to receive the status.
				this.onTokenStatus(status, tokenStatus);
				return handled;
			case 21:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readInt();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 22:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 23:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				String reference = data.readString();
				ParcelUtils.checkNoDataAvail(data);
				// Codes 19, 23, 18, 24 and 43 all carry a Status and a string; only the code
				// decides whether onStringResult, onReferenceResult or the unsupported throw runs.
				this.onReferenceResult(status, reference);
				return handled;
			case 24:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readString();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 25:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 27:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzad zzadResult = (zzad)ParcelUtils.readParcelable(data, zzad.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 28:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzz zzzResult = (zzz)ParcelUtils.readParcelable(data, zzz.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 29:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 30:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzr zzrResult = (zzr)ParcelUtils.readParcelable(data, zzr.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 31:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzn zznResult = (zzn)ParcelUtils.readParcelable(data, zzn.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 35:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzab zzabResult = (zzab)ParcelUtils.readParcelable(data, zzab.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 38:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 39:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzv zzvResult = (zzv)ParcelUtils.readParcelable(data, zzv.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 40:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 41:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzap zzapResult = (zzap)ParcelUtils.readParcelable(data, zzap.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 42:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				GetGlobalActionCardsResponse actionCardsResponse = (GetGlobalActionCardsResponse)ParcelUtils.readParcelable(data, GetGlobalActionCardsResponse.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 43:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readString();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 44:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 45:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 46:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzx zzxResult = (zzx)ParcelUtils.readParcelable(data, zzx.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 47:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				QuickAccessWalletConfig walletConfig = (QuickAccessWalletConfig)ParcelUtils.readParcelable(data, QuickAccessWalletConfig.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 48:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzt zztResult = (zzt)ParcelUtils.readParcelable(data, zzt.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 49:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// The boolean arrives as an int, so 0 gives false and any other value, for example
				// 1 or -1, gives true.
				boolean booleanResult = data.readInt() != 0;
				ParcelUtils.checkNoDataAvail(data);
				this.onBooleanResult(status, booleanResult);
				return handled;
			case 50:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				// createTypedArray reads a length and then that many TokenInfo entries; a negative
				// length yields null, which is passed on unchanged.
				TokenInfo[] tokenInfos = data.createTypedArray(TokenInfo.CREATOR);
				ParcelUtils.checkNoDataAvail(data);
				this.onTokenInfos(status, tokenInfos);
				return handled;
			case 51:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				zzg zzgResult = (zzg)ParcelUtils.readParcelable(data, zzg.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 52:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.createByteArray();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			case 53:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				PushProvisionSessionContext sessionContext = (PushProvisionSessionContext)ParcelUtils.readParcelable(data, PushProvisionSessionContext.CREATOR);
				throw android.support.v4.media.a_2.v(data);
			case 55:
				status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
				data.readInt();
				ParcelUtils.checkNoDataAvail(data);
				throw new UnsupportedOperationException();
			// Codes with no case, such as 1, 7, 16, 26, 32 to 34, 36, 37, 54 and anything above
			// 55, return false with the parcel untouched.
			default:
				return false;
		}
	}
}
