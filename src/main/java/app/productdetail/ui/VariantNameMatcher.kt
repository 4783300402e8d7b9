package app.productdetail.ui

import com.fentavio.peltedor.data.managers.product.STRProductVariant

/**
 * Variant name matcher
 * Compare current and given variant by name
 *
 * @property variant current variant
 */
class VariantNameMatcher(private val variant: STRProductVariant) :
    (STRProductVariant) -> Boolean {
    /**
     * Only names are compared, so variants that share a name count as a match.
     */
    override fun invoke(candidate: STRProductVariant): Boolean =
        candidate.name == variant.name
}
