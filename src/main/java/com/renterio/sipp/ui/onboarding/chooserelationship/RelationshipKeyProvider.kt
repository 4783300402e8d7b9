/*
 * Supplies the fragment's navigation arguments as Koin parameters, in the same order as the view
 * model's constructor.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import org.koin.core.parameter.parametersOf


class RelationshipKeyProvider(private val fragment: ChooseRelationshipFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return parametersOf(fragment.navArgs.value.relationships, fragment.navArgs.value.currentRelationship)
    }
}
