/*
 * A resizable list of TypeArgumentMarker that also serves as a CountryField. Its lookup and
 * remove-by-object overrides return false or -1 for any argument that is not a TypeArgumentMarker,
 * including null, without searching the list.
 */
package app.types.model;

import java.util.ArrayList;

public final class TypeArgumentList extends ArrayList<TypeArgumentMarker> implements CountryField {
    public TypeArgumentList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object obj) {
        // contains(null) is false even after a null was added, because null fails instanceof.
        return obj instanceof TypeArgumentMarker ? super.contains((TypeArgumentMarker) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof TypeArgumentMarker) {
            return super.indexOf((TypeArgumentMarker) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TypeArgumentMarker) {
            return super.lastIndexOf((TypeArgumentMarker) obj);
        }
        return -1;
    }

    /**
     * remove(int) is not overridden, so removal by index still works normally.
     */
    @Override
    public final boolean remove(Object obj) {
        return obj instanceof TypeArgumentMarker ? super.remove((TypeArgumentMarker) obj) : false;
    }
}
