/*
 * Packs a type number, a name and an ActivityStatusCallback bound to the given activity and
 * request code into one request parcel. accept sends it to the remote service under transaction
 * code 24 and waits for the binder reply.
 */
package galvelia.internal;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class ActivityCardCall implements G9.p_2 {
	public final Activity activity;
	public final String name;
	public final int requestCode;
	public final int type;

	public ActivityCardCall(int type, String name, Activity activity, int requestCode) {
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
		ActivityStatusCallback callback = new ActivityStatusCallback(this.activity, this.requestCode);
		Parcel parcel = proxy.newRequestParcel();
		// Parcel fields are read back in write order, so the type, then the name, then the
		// callback must keep this sequence.
		parcel.writeInt(this.type);
		parcel.writeString(this.name);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 24);
	}
}
