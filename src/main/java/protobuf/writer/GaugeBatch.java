/*
 * Declares an empty final class that EncoderConfig maps to GaugeBatchEncoder.
 */
package protobuf.writer;

public final class GaugeBatch {}
