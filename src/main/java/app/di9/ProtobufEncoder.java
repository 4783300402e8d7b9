/*
 * Encodes a ClientContext to bytes by building a ProtobufWriter over an in-memory stream with the
 * stored object encoders, value encoders and fallback, then running the encoder registered for
 * ClientContext.
 */
package app.di9;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import data.encoding.Encoder;
import data.encoding.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtobufEncoder
{

	public final Map objectEncoders;
	public final Map valueEncoders;
	public final ObjectEncoder fallbackObjectEncoder;

	public ProtobufEncoder(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackObjectEncoder)
	{
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackObjectEncoder = fallbackObjectEncoder;
	}

	@NonNull
	public final byte[] encode(@NonNull ClientContext object)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			ProtobufWriter writer = new ProtobufWriter(bytes, objectEncoders, valueEncoders, fallbackObjectEncoder);
			// The lookup goes through the writer's objectEncoders; when ClientContext has no
			// entry, EncodingException is thrown naming the class.
			Encoder encoder = (ObjectEncoder) writer.objectEncoders.get(ClientContext.class);
			if(encoder == null)
			{
				throw new EncodingException("No encoder for ".concat(String.valueOf(ClientContext.class)));
			}
			encoder.encode(object, writer);
		}
		catch(IOException ignored)
		{
		}
		// Returns whatever was written, so an IOException yields the bytes written before it.
		return bytes.toByteArray();
	}
}
