package productfilter;

import com.renterio.investments_api.domain.models.ProductFilter;

import lw.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Callers must pass a non-null productsFilter, as the NotNull annotation requires.
 */
public interface ProductFilterMapper {
    public abstract l0_2 applyFilter(@NotNull ProductFilter productsFilter);
}
