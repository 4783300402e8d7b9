/*
 * Interface for comparing an old and a new ChartEntryModel through areEqual, where newItem is not
 * marked non-null, unlike oldItem. Its companion holds one shared MultiTypeHandler, built with 28
 * when the class initializes.
 */
package ui.model;

import app.dispatch3.MultiTypeHandler;
import chart.entry.ChartEntryModel;

import org.jetbrains.annotations.NotNull;

public interface DiffCallback<Model extends ChartEntryModel> {

  @NotNull Companion COMPANION = Companion.INSTANCE;

  boolean areEqual(@NotNull Model oldItem, Model newItem);

  /* Companion object */
  public static final class Companion {

    @NotNull public static final MultiTypeHandler handler;

    public static final Companion INSTANCE;

    static {
      Companion instance = new Companion();
      INSTANCE = instance;
      handler = new MultiTypeHandler(28);
    }

    private Companion() {}
  }
}
