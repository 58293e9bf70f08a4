/*
 * Builds SignPresenter objects for Dagger from one MessageInteractor provider. get asks that
 * provider for a value on each call and passes it to newInstance, which calls the presenter
 * constructor.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dk.torberel.app.mail.domain.interactors.message.MessageInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter> {
    private final Provider<MessageInteractor> messageInteractorProvider;

    @Override
    public SignPresenter get() {
        return newInstance(this.messageInteractorProvider.get());
    }

    public SignPresenterFactory(Provider<MessageInteractor> provider) {
        this.messageInteractorProvider = provider;
    }

    /**
     * Static entry point that only wraps the provider in a new factory.
     */
    public static SignPresenterFactory create(Provider<MessageInteractor> provider) {
        return new SignPresenterFactory(provider);
    }

    public static SignPresenter newInstance(MessageInteractor messageInteractor) {
        return new SignPresenter(messageInteractor);
    }
}
