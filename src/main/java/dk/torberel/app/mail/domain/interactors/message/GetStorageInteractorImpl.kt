/*
 * Loads the message storage info from MessageRepository and hands it to the callback stored by
 * loadStorageInfo. execute only reads that stored callback, so it must be set before execute runs,
 * or the result is dropped.
 */
package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class GetStorageInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor,
                               private val messagesRepository: MessageRepository) : BaseInteractor(executor), MessageStorageInteractor
{
    private var output: MessageStorageInteractor.StorageInfoCallback? by WeakDelegate()

    override suspend fun execute()
    {
        try{
            val storageInfo: StorageInfo = messagesRepository.getStorageInfo()
            output?.onStorageInfoLoaded(storageInfo)
        }
        catch(error: Throwable){
            Logger.error(error)
            // Any failure is logged and turned into a retryable view error, including one thrown
            // by onStorageInfoLoaded itself.
            output?.onError(error.toViewError(isRetryable = true))
        }
    }

    // Only stores the callback; it does not call execute.
    override fun loadStorageInfo(callback: MessageStorageInteractor.StorageInfoCallback?)
    {
        output = callback
    }
}
