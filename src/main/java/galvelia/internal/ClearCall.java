/*
 * Sends the remote service a request under transaction code 21 whose only argument is a
 * StringCallback. The callback holds the completion object and passes it to ResultHelper when a
 * string result arrives.
 */
package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

public final class ClearCall implements G9.p_2 {
	public final TokenCallbackHolder holder;

	public ClearCall(TokenCallbackHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		StringCallback callback = new StringCallback(this.holder, completionSource);
		Parcel parcel = proxy.newRequestParcel();
		ParcelUtils.writeCallback(parcel, callback);
		// transactAndCheck recycles the parcel, so it must not be touched after this call.
		proxy.transactAndCheck(parcel, 21);
	}
}
