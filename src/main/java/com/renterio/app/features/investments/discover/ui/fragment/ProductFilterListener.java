/*
 * A callback that receives the ProductFilter the user selects; the argument is annotated as never
 * null.
 */
package com.renterio.app.features.investments.discover.ui.fragment;

import com.renterio.investments_api.domain.models.ProductFilter;

import org.jetbrains.annotations.NotNull;

public interface ProductFilterListener {
    void onProductFilterSelected(@NotNull ProductFilter productFilter);
}
