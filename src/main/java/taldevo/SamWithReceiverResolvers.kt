package taldevo

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver

/**
 * SAM resolver that keeps the SAM-with-receiver resolvers it is given.
 */

class SamWithReceiverResolvers(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {

    /**
     * Stored as the same Iterable instance passed to the constructor.
     */
    private val resolvers = samWithReceiverResolvers

    init {
        storageManager.createCacheWithNullableValues<Any, Any>()
    }

}
