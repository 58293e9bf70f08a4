/*
 * Declares a per-message store of form values. It has suspending getters and saves, plus StateFlow
 * observers for the replied state, values, validity and errors. The folder id is needed only to
 * submit and to stream inputs.
 */
package dk.torberel.app.mail.data.repositories

import dk.torberel.app.domain.models.formreply.FormInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Form reply store keyed by messageId.
 */
interface FormReplyRepository
{
    suspend fun observeReplied(messageId: String): StateFlow<Boolean>

    suspend fun getValues(messageId: String): Map<String, String>

    suspend fun observeValues(messageId: String): StateFlow<Map<String, String>>

    suspend fun saveValue(messageId: String, key: String, value: String)

    suspend fun observeValid(messageId: String): StateFlow<Boolean>

    /**
     * Only submit and inputsFlowable also need the folderId.
     */
    suspend fun submit(folderId: Int, messageId: String)

    // The only stream returned as a plain Flow rather than a StateFlow.
    suspend fun inputsFlowable(folderId: Int, messageId: String): Flow<List<FormInput>>

    suspend fun getInputByName(messageId: String, name: String): FormInput?

    suspend fun observeErrors(messageId: String): StateFlow<Map<String, String>>
}
