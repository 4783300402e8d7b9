/*
 * Singleton encoder for Classification values; its static initializer sets up four field
 * descriptors, category, classificationConfidence, trackingId and labelCount, tagged 1 to 4 in
 * that order.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class ClassificationEncoder implements ObjectEncoder
{
	public static final ClassificationEncoder INSTANCE;

	/**
	 * Each step pairs a PaddingValues carrying the current tag number with the current builder and
	 * passes HashUtils.addTagAndNext the following field's name; the builder it returns is the one
	 * tagged next, and addTag handles the last field.
	 */
	static
	{
		ClassificationEncoder classificationEncoder = new ClassificationEncoder();
		INSTANCE = classificationEncoder;

		FieldDescriptor.Builder category = new FieldDescriptor.Builder("category");

		PaddingValues categoryTag = new PaddingValues();
		categoryTag.tag = 1;
		FieldDescriptor.Builder classificationConfidence = HashUtils.addTagAndNext(categoryTag, category, "classificationConfidence");

		PaddingValues classificationConfidenceTag = new PaddingValues();
		classificationConfidenceTag.tag = 2;
		FieldDescriptor.Builder trackingId = HashUtils.addTagAndNext(classificationConfidenceTag, classificationConfidence, "trackingId");

		PaddingValues trackingIdTag = new PaddingValues();
		trackingIdTag.tag = 3;
		FieldDescriptor.Builder labelCount = HashUtils.addTagAndNext(trackingIdTag, trackingId, "labelCount");

		PaddingValues labelCountTag = new PaddingValues();
		labelCountTag.tag = 4;
		HashUtils.addTag(labelCountTag, labelCount);
	}

	private ClassificationEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// The casts fix the contract: the value must be a Classification and the context an
		// ObjectEncoderContext, or a ClassCastException results.
		Classification classification = (Classification)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
