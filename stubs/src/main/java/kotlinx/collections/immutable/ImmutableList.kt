// Stand-in for org.jetbrains.kotlinx:kotlinx-collections-immutable (on Maven Central, but not in the
// build's offline repository): only the members the app calls. Replace with the library when the pom
// gets it.
package kotlinx.collections.immutable

/** A read-only list that nobody can change after it is made. */
interface ImmutableList<out E> : List<E>

private class ImmutableListOf<E>(private val items: List<E>) : ImmutableList<E>, List<E> by items {
    override fun equals(other: Any?): Boolean = items == other
    override fun hashCode(): Int = items.hashCode()
    override fun toString(): String = items.toString()
}

fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> =
    this as? ImmutableList<T> ?: ImmutableListOf(this.toList())

fun <T> Array<out T>.toImmutableList(): ImmutableList<T> = ImmutableListOf(this.toList())

fun <E> persistentListOf(vararg elements: E): ImmutableList<E> = ImmutableListOf(elements.toList())

fun <E> immutableListOf(vararg elements: E): ImmutableList<E> = ImmutableListOf(elements.toList())
