/*
 * Names the three pension fields that validation can flag as blank.
 */
package pension.detail

sealed class PensionField {
    object ProviderField : PensionField()
    object ValueField : PensionField()
    object PolicyNumberField : PensionField()
}
