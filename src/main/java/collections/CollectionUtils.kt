/*
 * Merges collections into insertion-ordered sets and filters member scopes into a SmartList.
 */
@file:JvmName("CollectionUtils")

package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <T> mergeCollections(a: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if(collection.isEmpty()) {
        return a
    } else if (a == null) {
        return collection
    }

    // A LinkedHashSet input is changed in place and returned, so callers share it. Any other input
    // is copied, so merging [1,2] with [2,3] gives [1,2,3].
    return if (a is LinkedHashSet) {
        a.addAll(collection)
        a
    } else {
        val merged = LinkedHashSet(a)
        merged.addAll(collection)
        merged
    }
}

fun withoutEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val filtered = SmartList<MemberScope>()
    // Drops null entries and the MemberScope.Empty instance.
    scopes.filterNotNull().filter { it !== MemberScope.Empty.INSTANCE }.forEach { filtered.add(it) }
    return filtered
}
