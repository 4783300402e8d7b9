/*
 * Wraps a remote IBinder and its interface descriptor. newRequestParcel starts each request parcel
 * with that descriptor, and transactAndCheck or transactOneWay sends it. Either send method then
 * recycles the parcel, so each parcel serves one call only.
 */
package galvelia.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
	public final String descriptor;
	public final IBinder remote;

	public RemoteServiceProxy(IBinder remote, String descriptor) {
		super();
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	public final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(this.descriptor);
		return parcel;
	}

	public final void transactAndCheck(Parcel parcel, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();

		try {
			this.remote.transact(code, parcel, reply, 0);
			// Rethrows any exception the service wrote into the reply, and the finally block still
			// recycles both parcels.
			reply.readException();
		} finally {
			parcel.recycle();
			reply.recycle();
		}

	}

	// The call returns without waiting for a reply.
	public final void transactOneWay(Parcel parcel, int code) throws RemoteException {
		try {
			this.remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
		} finally {
			parcel.recycle();
		}

	}
}
