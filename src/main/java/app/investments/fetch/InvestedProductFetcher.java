/*
 * Declares, in Kotlin suspend-function form, a call that adds a fund for a product and investment
 * profile and resumes with either a Failure or the InvestedProduct.
 */
package app.investments.fetch;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.funds.domain.models.InvestedProduct;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InvestedProductFetcher {
    Object addFund(@NotNull String product, @NotNull String investmentProfile, @NotNull Continuation<? super Either<? extends Failure, InvestedProduct>> continuation);
}
