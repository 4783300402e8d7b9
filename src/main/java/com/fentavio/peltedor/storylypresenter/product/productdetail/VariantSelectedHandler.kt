package com.fentavio.peltedor.storylypresenter.product.productdetail

import com.fentavio.peltedor.data.managers.product.STRProductVariant

// Applies the chosen variant and reports the resulting product
internal class VariantSelectedHandler(private val owner: ProductDetailDialog) : (STRProductVariant) -> Unit {
    override fun invoke(variant: STRProductVariant) {
        with(owner) {
            selectVariant(variant)
            // Called after selectVariant so the listener gets the product for the new variant;
            // this may be null.
            onProductSelected(selectedProduct)
        }
    }
}
