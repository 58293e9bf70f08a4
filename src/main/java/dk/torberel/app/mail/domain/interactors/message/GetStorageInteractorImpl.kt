package dk.torberel.app.mail.domain.interactors.message

import app.delegates.weak
import app.extensions.toViewError
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.interactor.a_2
import logging.Logger

class GetStorageInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2,
                               private val messagesRepository: MessageRepository) : a_2(executor), GetStorageInteractor
{
    // Set by loadStorageInfo; execute reports only through output?., so a missing output drops the
    // result without any error.
    private var output: GetStorageInteractor.Output? by weak()

    override suspend fun execute()
    {
        try{
            val storageInfo: StorageInfo = messagesRepository.getStorageInfo()
            output?.onStorageInfoLoaded(storageInfo)
        }
        catch(error: Throwable){
            Logger.error(error)
            output?.onError(error.toViewError(withToast = true))
        }
    }

    // Only stores the callback; the storage info is fetched later, when execute runs.
    override fun loadStorageInfo(callback: GetStorageInteractor.Output?)
    {
        output = callback
    }
}
