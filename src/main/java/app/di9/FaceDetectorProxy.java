/*
 * Binder proxy that hands ChipColors the IFaceDetector interface descriptor string.
 */
package app.di9;

import android.os.IBinder;

public final class FaceDetectorProxy extends ChipColors
{
	public FaceDetectorProxy(IBinder iBinder)
	{
		super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetector");
	}
}
