@file:JvmName("CollectionUtils")

package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as h_2
import kotlin.reflect.jvm.internal.impl.utils.SmartList as i_2

/**
 * If a is already a LinkedHashSet, it is mutated and returned. Otherwise a new copy is made. An
 * empty collection returns a as is, even null.
 */
fun <T> mergeCollections(a: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if(collection.isEmpty()) {
        return a
    } else if (a == null) {
        return collection
    }

    return if (a is LinkedHashSet) {
        a.addAll(collection)
        a
    } else {
        val merged = LinkedHashSet(a)
        merged.addAll(collection)
        merged
    }
}

fun withoutEmptyScopes(scopes: Iterable<h_2?>): i_2<h_2> {
    val filtered = i_2<h_2>()
    // Drops null entries and the h_2.b_2.b instance.
    scopes.filterNotNull().filter { it !== h_2.Empty.INSTANCE }.forEach { filtered.add(it) }
    return filtered
}
