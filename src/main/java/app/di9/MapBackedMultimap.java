/*
 * Non-final multimap that hands its backing map to AccountLinkViewModel; ArrayListMultimap extends
 * it.
 */
package app.di9;

import java.util.Map;

public class MapBackedMultimap extends AccountLinkViewModel
{
	public MapBackedMultimap(Map map)
	{
		super(map);
	}
}
