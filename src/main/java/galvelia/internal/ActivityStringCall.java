/*
 * Builds the same parcel layout as ActivityCardCall and sends it under transaction code 25 instead
 * of 24. The layout is a type int, a name string, then an ActivityStatusCallback for the activity
 * and request code.
 */
package galvelia.internal;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class ActivityStringCall implements G9.p_2 {
	public final Activity activity;
	public final String name;
	public final int requestCode;
	public final int type;

	public ActivityStringCall(int type, String name, Activity activity, int requestCode) {
		super();
		this.type = type;
		this.name = name;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		// Only the activity and request code reach the callback; the completion object is not
		// handed to it.
		ActivityStatusCallback callback = new ActivityStatusCallback(this.activity, this.requestCode);
		Parcel parcel = proxy.newRequestParcel();
		parcel.writeInt(this.type);
		parcel.writeString(this.name);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 25);
	}
}
