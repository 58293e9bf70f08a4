package dk.torberel.app.keychain.interactors.authentication;

import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthenticationInteractor extends Interactor
{
    // Suspending callbacks, compiled with a trailing continuation parameter
    public interface Callback
    {
        Object onSuccess(Continuation<? super Unit> continuation);

        /**
         * The error variant also takes the trailing continuation, and the returned Object may be
         * the suspension marker rather than a value.
         */
        Object onError(ViewError error, Continuation<? super Unit> continuation);
    }

    void setCallback(Callback callback);
}
