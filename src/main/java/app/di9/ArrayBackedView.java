/*
 * Reads elements by index directly from a CompactHashMap's elements array.
 */
package app.di9;

public final class ArrayBackedView extends CreatePocketResult
{
	public final CompactHashMap backingArray;

	public ArrayBackedView(CompactHashMap m)
	{
		super(m, null);
		backingArray = m;
	}

	@Override
	public final Object getElement(int i)
	{
		Object object = backingArray.elements;
		// getClass throws NullPointerException when the array is null, before indexing.
		object.getClass();
		return ((Object[]) object)[i];
	}
}
