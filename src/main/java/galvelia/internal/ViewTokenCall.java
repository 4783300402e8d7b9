/*
 * Sends a ViewTokenRequest followed by a ViewTokenCallback to the remote service under transaction
 * code 79. The callback is built from the holder and the completion object; accept waits for the
 * reply and rethrows any exception it carries.
 */
package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;

public final class ViewTokenCall implements G9.p_2 {
	public final TokenCallbackHolder holder;
	public final ViewTokenRequest request;

	public ViewTokenCall(TokenCallbackHolder holder, ViewTokenRequest request) {
		super();
		this.holder = holder;
		this.request = request;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		ViewTokenCallback callback = new ViewTokenCallback(this.holder, completionSource);
		Parcel parcel = proxy.newRequestParcel();
		// The request must precede the callback to match the order in which the service reads
		// fields.
		ParcelUtils.writeParcelable(parcel, this.request);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 79);
	}
}
