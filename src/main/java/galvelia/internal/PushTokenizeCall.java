/*
 * Sends a PushTokenizeRequest and an ActivityStatusCallback to the remote service under
 * transaction code 28. The callback is bound to the given activity and request code, so the
 * outcome comes back through it rather than through the completion object.
 */
package galvelia.internal;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

public final class PushTokenizeCall implements G9.p_2 {
	public final Activity activity;
	public final int requestCode;
	public final PushTokenizeRequest request;

	public PushTokenizeCall(PushTokenizeRequest request, Activity activity, int requestCode) {
		super();
		this.request = request;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		ActivityStatusCallback callback = new ActivityStatusCallback(this.activity, this.requestCode);
		Parcel parcel = proxy.newRequestParcel();
		// The request is written before the callback, and the service reads both in that order.
		ParcelUtils.writeParcelable(parcel, this.request);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 28);
	}
}
