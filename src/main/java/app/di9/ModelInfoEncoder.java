/*
 * Singleton encoder for ModelInfo values; its static initializer declares name, type, version and
 * featureLevel with tags 1 to 4.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder
{
	public static final ModelInfoEncoder INSTANCE;

	static
	{
		ModelInfoEncoder modelInfoEncoder = new ModelInfoEncoder();
		INSTANCE = modelInfoEncoder;
		// Each tag holder is a fresh PaddingValues, so no tag number is shared; addTagAndNext
		// returns the builder for the following name and addTag closes the chain at featureLevel.
		FieldDescriptor.Builder name = new FieldDescriptor.Builder("name");

		PaddingValues nameTag = new PaddingValues();
		nameTag.tag = 1;
		FieldDescriptor.Builder type = HashUtils.addTagAndNext(nameTag, name, "type");

		PaddingValues typeTag = new PaddingValues();
		typeTag.tag = 2;
		FieldDescriptor.Builder version = HashUtils.addTagAndNext(typeTag, type, "version");

		PaddingValues versionTag = new PaddingValues();
		versionTag.tag = 3;
		FieldDescriptor.Builder featureLevel = HashUtils.addTagAndNext(versionTag, version, "featureLevel");

		PaddingValues featureLevelTag = new PaddingValues();
		featureLevelTag.tag = 4;
		HashUtils.addTag(featureLevelTag, featureLevel);
	}

	private ModelInfoEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// The value must be a ModelInfo and the context an ObjectEncoderContext.
		ModelInfo modelInfo = (ModelInfo)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
