/*
 * Adds listener registration to Interactor; the Listener gets one boolean flag through onResult.
 */
package dk.torberel.app.keychain.interactors;

import dk.nodes.arch.domain.interactor.Interactor;

public interface KeychainInteractor extends Interactor
{
    public interface Listener
    {
        void onResult(boolean unrecoverable);
    }

    public void setListener(Listener l);

}
