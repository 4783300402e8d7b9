/*
 * Sends the remote service a request under transaction code 30 whose only argument is a
 * StatusCallback. The callback is built from the holder and the completion object.
 */
package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

public final class GetStatusCall implements G9.p_2 {
	public final TokenCallbackHolder holder;

	public GetStatusCall(TokenCallbackHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		StatusCallback callback = new StatusCallback(this.holder, completionSource);
		Parcel parcel = proxy.newRequestParcel();
		ParcelUtils.writeCallback(parcel, callback);
		// The request parcel is recycled inside transactAndCheck, even when it throws.
		proxy.transactAndCheck(parcel, 30);
	}
}
