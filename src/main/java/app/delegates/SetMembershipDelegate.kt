/*
 * Keeps a delegated property and its owner's subscriptions collection in step: assigning a new
 * value removes the old one from the collection and adds the new one there.
 */
package app.delegates

import app.subscriptions.PropertyOwner
import app.subscriptions.Subscription2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SetMembershipDelegate : ReadWriteProperty<PropertyOwner, Subscription2<Any>?> {

    @JvmField
    var value: Subscription2<Any>? = null

    override fun getValue(thisRef: PropertyOwner, property: KProperty<*>): Subscription2<Any>? {
        return value
    }

    override fun setValue(thisRef: PropertyOwner, property: KProperty<*>, value: Subscription2<Any>?) {
        // Assigning an equal value returns at once, so the collection is not changed.
        if (this.value == value) return
        this.value?.let { previous -> thisRef.subscriptions.remove(previous) }

        this.value = value
        value?.let { owner -> thisRef.subscriptions.add(owner) }
    }
}
