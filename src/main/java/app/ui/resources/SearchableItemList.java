/*
 * Describes a Filterable list whose items can be read, replaced and tested one at a time against a
 * filter string.
 */
package app.ui.resources;

import android.widget.Filterable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchableItemList<ItemType> extends Filterable {
    @NotNull
    List<ItemType> getItems();

    boolean matchesFilter(ItemType item, @NotNull String filter);

    void setItems(@NotNull List<? extends ItemType> value);
}
