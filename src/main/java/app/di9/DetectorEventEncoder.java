/*
 * Singleton encoder for DetectorEvent values; its static initializer declares errorCode,
 * imageInfo, isColdCall and detectorOptions with tags 1 to 4.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class DetectorEventEncoder implements ObjectEncoder
{
	public static final DetectorEventEncoder INSTANCE;

	static
	{
		DetectorEventEncoder detectorEventEncoder = new DetectorEventEncoder();
		INSTANCE = detectorEventEncoder;

		// Only errorCode's builder is made directly; each addTagAndNext call receives the current
		// builder with its tag and returns the builder for the next name, so tags follow
		// declaration order and addTag closes the chain at detectorOptions.
		FieldDescriptor.Builder errorCode = new FieldDescriptor.Builder("errorCode");

		PaddingValues errorCodeTag = new PaddingValues();
		errorCodeTag.tag = 1;
		FieldDescriptor.Builder imageInfo = HashUtils.addTagAndNext(errorCodeTag, errorCode, "imageInfo");

		PaddingValues imageInfoTag = new PaddingValues();
		imageInfoTag.tag = 2;
		FieldDescriptor.Builder isColdCall = HashUtils.addTagAndNext(imageInfoTag, imageInfo, "isColdCall");

		PaddingValues isColdCallTag = new PaddingValues();
		isColdCallTag.tag = 3;
		FieldDescriptor.Builder detectorOptions = HashUtils.addTagAndNext(isColdCallTag, isColdCall, "detectorOptions");

		PaddingValues detectorOptionsTag = new PaddingValues();
		detectorOptionsTag.tag = 4;
		HashUtils.addTag(detectorOptionsTag, detectorOptions);
	}

	private DetectorEventEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// The value must be a DetectorEvent, matching its key in EncoderConfig, and the context an
		// ObjectEncoderContext.
		DetectorEvent event = (DetectorEvent)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
