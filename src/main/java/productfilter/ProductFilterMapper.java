/*
 * Applies a ProductFilter and returns a Flow whose items each hold either a Failure or a
 * DiscoverCollections result.
 */
package productfilter;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.discover.domain.model.DiscoverCollections;
import com.renterio.investments_api.domain.models.ProductFilter;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ProductFilterMapper {
    public abstract Flow<Either<Failure, DiscoverCollections>> applyFilter(@NotNull ProductFilter productsFilter);
}
