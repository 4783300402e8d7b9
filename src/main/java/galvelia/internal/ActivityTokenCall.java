/*
 * Sends a four-field request plus an ActivityStatusCallback to the remote service under
 * transaction code 23. The constructor takes type, id, name and mode in the same order in which
 * accept writes them.
 */
package galvelia.internal;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class ActivityTokenCall implements G9.p_2 {
	public final Activity activity;
	public final String id;
	public final String name;
	public final int requestCode;
	public final int mode;
	public final int type;

	public ActivityTokenCall(int type, String id, String name, int mode, Activity activity, int requestCode) {
		super();
		this.type = type;
		this.id = id;
		this.name = name;
		this.mode = mode;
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
		// The layout is int type, string id, string name, int mode, then the callback; swapping
		// any two writes shifts every field the service reads.
		parcel.writeInt(this.type);
		parcel.writeString(this.id);
		parcel.writeString(this.name);
		parcel.writeInt(this.mode);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 23);
	}
}
