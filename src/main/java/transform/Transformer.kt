/*
 * Converts a T into a V, optionally given the related Kotlin property.
 */
package transform

import kotlin.reflect.KProperty

interface Transformer<T, V> {
    fun transform(value: T, type: KProperty<*>?): V
}
