package taldevo

import ka.StorageManager

/**
 * SAM resolver that keeps the SAM-with-receiver resolvers it is given.
 */

class SamWithReceiverResolvers(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : TaldeVo {

    /**
     * Stored as the same Iterable instance passed to the constructor.
     */
    private val resolvers = samWithReceiverResolvers

    init {
        storageManager.c()
    }

}
