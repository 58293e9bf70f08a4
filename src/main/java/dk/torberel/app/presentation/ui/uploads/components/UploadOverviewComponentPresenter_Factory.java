/*
 * Builds UploadOverviewComponentPresenter objects from four providers. create wraps the providers
 * in a factory, get pulls one value from each provider, and newInstance passes those values to the
 * presenter constructor. The providers are read again on every get call, so whether two presenters
 * share a dependency depends only on how each provider is scoped. Values are passed by position,
 * in the order AppStateManager, MessageStorageInteractor, GetLatestUploadsInteractor,
 * UploadAttachmentInteractor, and that order must match the constructor's parameters.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.GetLatestUploadsInteractor;
import dk.torberel.app.mail.domain.interactors.message.MessageStorageInteractor;
import dk.torberel.app.mail.domain.interactors.message.UploadAttachmentInteractor;

public final class UploadOverviewComponentPresenter_Factory implements dagger.internal.Factory<UploadOverviewComponentPresenter>
{
    private final javax.inject.Provider<AppStateManager> sessionProvider;

    private final javax.inject.Provider<MessageStorageInteractor> uploadInteractorProvider;

    private final javax.inject.Provider<GetLatestUploadsInteractor> messageInteractorProvider;

    private final javax.inject.Provider<UploadAttachmentInteractor> storageInteractorProvider;

    public UploadOverviewComponentPresenter_Factory(javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<MessageStorageInteractor> uploadInteractorProvider, javax.inject.Provider<GetLatestUploadsInteractor> messageInteractorProvider, javax.inject.Provider<UploadAttachmentInteractor> storageInteractorProvider)
    {

        this.sessionProvider = sessionProvider;
        this.uploadInteractorProvider = uploadInteractorProvider;
        this.messageInteractorProvider = messageInteractorProvider;
        this.storageInteractorProvider = storageInteractorProvider;
    }

    /**
     * Static entry point that only stores the providers; no dependency is requested until get is
     * called.
     */
    public static UploadOverviewComponentPresenter_Factory create(javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<MessageStorageInteractor> uploadInteractorProvider, javax.inject.Provider<GetLatestUploadsInteractor> messageInteractorProvider, javax.inject.Provider<UploadAttachmentInteractor> storageInteractorProvider)
    {
        return new UploadOverviewComponentPresenter_Factory(sessionProvider, uploadInteractorProvider, messageInteractorProvider, storageInteractorProvider);
    }

    /**
     * Builds a presenter from values the caller already holds, with no providers involved; get
     * delegates here so both paths construct the presenter the same way.
     */
    public static UploadOverviewComponentPresenter newInstance(AppStateManager session, MessageStorageInteractor uploadInteractor, GetLatestUploadsInteractor messageInteractor, UploadAttachmentInteractor storageInteractor)
    {
        return new UploadOverviewComponentPresenter(session, uploadInteractor, messageInteractor, storageInteractor);
    }

    /**
     * Asks all four providers again, in a fixed order, and returns a new presenter on each call.
     */
    @Override public UploadOverviewComponentPresenter get()
    {
        return newInstance(sessionProvider.get(), uploadInteractorProvider.get(), messageInteractorProvider.get(), storageInteractorProvider.get());
    }
}
