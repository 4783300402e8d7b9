/*
 * Multimap backed by a CompactHashMap that stores each key's values in its own ArrayList.
 */
package app.di9;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap extends MapBackedMultimap
{
	private ArrayListMultimap()
	{
		super(new CompactHashMap(12));
	}

	@Override
	public final Collection createCollection()
	{
		// Every call returns a new list with initial capacity 3.
		return new ArrayList(3);
	}

	public static ArrayListMultimap create()
	{
		return new ArrayListMultimap();
	}

}
