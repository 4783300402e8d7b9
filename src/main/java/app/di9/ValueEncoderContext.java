/*
 * Writes exactly one value per use into a ProtobufWriter, under the fieldDescriptor and inlineMode
 * that must be set on it beforehand.
 */
package app.di9;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import data.encoding.FieldDescriptor;

import java.io.IOException;

public final class ValueEncoderContext implements data.encoding.ValueEncoderContext
{
	public FieldDescriptor fieldDescriptor;
	/**
	 * Set by the first add and never cleared here, so reusing the context needs it reset from
	 * outside.
	 */
	public boolean valueSet = false;
	public boolean inlineMode = false;
	public final ProtobufWriter objectContext;

	public ValueEncoderContext(ProtobufWriter objectContext)
	{
		this.objectContext = objectContext;
	}

	@Override
	@NonNull
	public final data.encoding.ValueEncoderContext add(String string)
			throws IOException
	{
		// A second add of either kind throws EncodingException.
		if(valueSet)
		{
			throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
		}
		valueSet = true;
		FieldDescriptor fieldDescriptor = this.fieldDescriptor;
		boolean inlineMode = this.inlineMode;
		objectContext.writeString(fieldDescriptor, string, inlineMode);
		return this;
	}

	@Override
	@NonNull
	public final data.encoding.ValueEncoderContext add(boolean flag)
			throws IOException
	{
		if(valueSet)
		{
			throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
		}
		valueSet = true;
		FieldDescriptor fieldDescriptor = this.fieldDescriptor;
		boolean inlineMode = this.inlineMode;
		// Booleans are written as ints: true as 1, false as 0.
		objectContext.writeInt(fieldDescriptor, flag ? 1 : 0, inlineMode);
		return this;
	}
}
