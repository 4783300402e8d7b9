/*
 * Plain mutable holder; boxed Boolean and Integer fields let a value be absent as null.
 */
package app.di9;

public final class FaceInfoHolder
{
	public String name, description, source, label, tag;
	public Boolean enabled, tracked, landmarksEnabled;
	public Integer minSize, maxSize;
	public ValueList status;
}
