/*
 * Defines a sealed set of flow kinds: five singleton objects with hand-written equals, hashCode
 * and toString, and one data class that carries a pocket id. Because the interface is sealed, a
 * when over Flow can be exhaustive.
 */
package app.flow

sealed interface Flow {

    object AlvoNiaFlow : Flow {
        /**
         * Equality is by type alone, and hashCode is a fixed constant, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean = other is AlvoNiaFlow
        override fun hashCode(): Int = 2076521523
        override fun toString(): String = "AlvoNiaFlow"
    }

    object OldAlvoNiaFlow : Flow {
        override fun equals(other: Any?): Boolean = other is OldAlvoNiaFlow
        override fun hashCode(): Int = -2092709868
        override fun toString(): String = "OldAlvoNiaFlow"
    }

    /**
     * Two instances are equal when their newPocketId values are equal, through data-class
     * equality; only toString is overridden.
     */
    data class NewPocketFlow(val newPocketId: String) : Flow {
        override fun toString(): String = "NewPocketFlow(newPocketId=$newPocketId)"
    }

    object BrainFlow : Flow {
        override fun equals(other: Any?): Boolean = other is BrainFlow
        override fun hashCode(): Int = -881841454
        /**
         * toString returns "Brain" rather than the object name, and DefaultFlow likewise returns
         * "Default".
         */
        override fun toString(): String = "Brain"
    }

    object CardActivationFlow : Flow {
        override fun equals(other: Any?): Boolean = other is CardActivationFlow
        override fun hashCode(): Int = -15209416
        override fun toString(): String = "CardActivationFlow"
    }

    object DefaultFlow : Flow {
        override fun equals(other: Any?): Boolean = other is DefaultFlow
        override fun hashCode(): Int = 66137885
        override fun toString(): String = "Default"
    }
}
