/*
 * Replaces the map held by the given reference with a new mutable map built from the argument.
 */
package app.interactive

import kotlin.jvm.internal.Ref

class ConditionMapConverter(
    private val conditionMapRef: Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>
) : Function1<Map<String, ConditionalInteractive>, Unit> {
    override fun invoke(conditionMap: Map<String, ConditionalInteractive>) {
        // Each value is replaced by its copy() result, and the keys are unchanged.
        conditionMapRef.element = conditionMap.entries
            .associate { (key, conditionalInteractive) -> key to conditionalInteractive.copy() }
            .toMutableMap()
    }
}
