/*
 * Lazily builds and caches a map view and key set through subclass factory methods, then bases
 * equals, hashCode and toString on the map view, so multimaps with equal map views are equal.
 */
package app.di9;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements CreatePocketViewModel
{
	public transient Map map;
	public transient Set keys;

	@Override
	public final Map asMap()
	{
		Map asMap = map;
		// Built once on first call and reused; the field is transient, so it is null again after
		// Java deserialization and gets rebuilt here.
		if(asMap == null)
		{
			asMap = createAsMap();
			map = asMap;
		}
		return asMap;
	}

	public abstract ChoosePensionProviderViewModel createAsMap();

	@Override
	public final boolean equals(Object object)
	{
		if(object != this)
		{
			if(object instanceof CreatePocketViewModel)
			{
				CreatePocketViewModel multimap = (CreatePocketViewModel)object;
				return asMap().equals(multimap.asMap());
			}
			return false;
		}
		return true;
	}

	@Override
	public final Set keySet()
	{
		Set ks = keys;
		if(ks == null)
		{
			ks = createKeySet();
			keys = ks;
		}
		return ks;
	}

	public abstract CountryField createKeySet();

	@Override
	public final int hashCode()
	{
		return asMap().hashCode();
	}

	@Override
	public final String toString()
	{
		// Casts the cached view back to the createAsMap type, so the map field must still hold
		// what createAsMap returned.
		return ((ChoosePensionProviderViewModel)asMap()).backingMap.toString();
	}
}
