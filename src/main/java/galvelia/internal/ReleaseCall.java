package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

import gmsinternal.ClientCallback;

public final class ReleaseCall implements G9.p_2 {
	public final G9.j_2 callback;

	public ReleaseCall(G9.j_2 callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		// This wraps the stored callback in a ClientCallback with a null first argument, not a
		// GalveLiaCallbacks stub.
		ClientCallback clientCallback = new ClientCallback(null, this.callback);
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		Parcel parcel = proxy.newRequestParcel();
		ParcelUtils.writeCallback(parcel, clientCallback);
		proxy.transactAndCheck(parcel, 10);
		// Reached only if transactAndCheck returns without throwing. It passes null right away,
		// with no reply callback involved.
		completionSource.b(null);
	}
}
