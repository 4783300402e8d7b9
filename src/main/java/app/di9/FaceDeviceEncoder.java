/*
 * Singleton encoder registered for CachedAsset values; its static initializer chains two field
 * descriptors, deviceInfos tagged 1 and errorInfo tagged 2.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class FaceDeviceEncoder implements ObjectEncoder
{
	public static final FaceDeviceEncoder INSTANCE;

	static
	{
		FaceDeviceEncoder faceDeviceEncoder = new FaceDeviceEncoder();
		INSTANCE = faceDeviceEncoder;
		// The deviceInfos builder is created directly; addTagAndNext receives it with tag 1 and
		// returns the builder for errorInfo, which addTag finishes with tag 2 as the last field.
		FieldDescriptor.Builder deviceInfos = new FieldDescriptor.Builder("deviceInfos");

		PaddingValues deviceInfosTag = new PaddingValues();
		deviceInfosTag.tag = 1;
		FieldDescriptor.Builder errorInfo = HashUtils.addTagAndNext(deviceInfosTag, deviceInfos, "errorInfo");

		PaddingValues errorInfoTag = new PaddingValues();
		errorInfoTag.tag = 2;
		HashUtils.addTag(errorInfoTag, errorInfo);
	}

	private FaceDeviceEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// Input must be a CachedAsset, matching its registration in EncoderConfig.
		CachedAsset deviceInfo = (CachedAsset)object;
		ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
