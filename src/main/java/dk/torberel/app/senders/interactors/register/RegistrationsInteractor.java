package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Registrations;
import dk.nodes.arch.domain.interactor.Interactor;

/**
 * The callback is given with each loadRegistrations call. This interface has no setCallback.
 */
public interface RegistrationsInteractor extends Interactor
{
    void loadRegistrations(RegistrationsCallback callback);

    /**
     * The callback interface
     */
    interface RegistrationsCallback
    {
        /**
         * Called when the registrations are loaded
         */
        void onRegistrationsLoaded(Registrations registrations);

        /**
         * Called if an error occurs
         */
        void onError(ViewError error);
    }
}
