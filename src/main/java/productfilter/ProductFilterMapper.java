package productfilter;

import com.renterio.investments_api.domain.models.ProductFilter;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Callers must pass a non-null productsFilter, as the NotNull annotation requires.
 */
public interface ProductFilterMapper {
    public abstract Flow applyFilter(@NotNull ProductFilter productsFilter);
}
