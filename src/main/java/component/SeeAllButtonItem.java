/*
 * Singleton Component: the private constructor passes null to the superclass, and INSTANCE is the
 * only instance.
 */
package component;

import org.jetbrains.annotations.NotNull;

public final class SeeAllButtonItem extends Component {
    @NotNull
    public static final SeeAllButtonItem INSTANCE = new SeeAllButtonItem();

    private SeeAllButtonItem() {
        super(null);
    }
}
