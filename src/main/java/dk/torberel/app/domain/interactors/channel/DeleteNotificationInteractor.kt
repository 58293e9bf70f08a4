package dk.torberel.app.domain.interactors.channel

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface DeleteNotificationInteractor : Interactor
{
    /**
     * Data class representing the input for this Interactor
     *
     * @property notificationId The id of the notification
     */
    data class Input(val notificationId:String)

    /**
     * Output interface used to deliver results and/or errors
     */
    interface Output
    {
        // Reports false for a missing input or an unsuccessful response. Only thrown errors reach
        // onError.
        fun onResult(success: Boolean)
        fun onError(error: ViewError)
    }

    fun setInput(input: DeleteNotificationInteractor.Input)
}
