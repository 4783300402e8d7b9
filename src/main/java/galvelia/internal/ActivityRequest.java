/*
 * Sends the remote service a request under transaction code 29. After the interface token from
 * newRequestParcel, the parcel carries only an ActivityStatusCallback built from the activity and
 * request code.
 */
package galvelia.internal;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class ActivityRequest implements G9.p_2 {
	public final Activity activity;
	public final int requestCode;

	public ActivityRequest(Activity activity, int requestCode) {
		super();
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		// The reply goes to this callback for the activity, not to the completion object.
		ActivityStatusCallback callback = new ActivityStatusCallback(this.activity, this.requestCode);
		Parcel parcel = proxy.newRequestParcel();
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 29);
	}
}
