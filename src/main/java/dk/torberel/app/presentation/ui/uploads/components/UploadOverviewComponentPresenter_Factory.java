package dk.torberel.app.presentation.ui.uploads.components;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.GetLatestUploadsInteractor;
import dk.torberel.app.mail.domain.interactors.message.MessageStorageInteractor;
import dk.torberel.app.mail.domain.interactors.message.UploadAttachmentInteractor;

/**
 * Builds a new UploadOverviewComponentPresenter on every get(). Nothing is cached, so a shared
 * presenter has to come from scoping done elsewhere.
 */
public final class UploadOverviewComponentPresenter_Factory implements l6.b_2<UploadOverviewComponentPresenter>
{
    private final w8.a_2<AppStateManager> sessionProvider;

    private final w8.a_2<MessageStorageInteractor> uploadInteractorProvider;

    private final w8.a_2<GetLatestUploadsInteractor> messageInteractorProvider;

    private final w8.a_2<UploadAttachmentInteractor> storageInteractorProvider;

    /**
     * Only stores the four held objects. None of them is asked for a value until get() is called.
     */
    public UploadOverviewComponentPresenter_Factory(w8.a_2<AppStateManager> sessionProvider, w8.a_2<MessageStorageInteractor> uploadInteractorProvider, w8.a_2<GetLatestUploadsInteractor> messageInteractorProvider, w8.a_2<UploadAttachmentInteractor> storageInteractorProvider)
    {

        this.sessionProvider = sessionProvider;
        this.uploadInteractorProvider = uploadInteractorProvider;
        this.messageInteractorProvider = messageInteractorProvider;
        this.storageInteractorProvider = storageInteractorProvider;
    }

    public static UploadOverviewComponentPresenter_Factory create(w8.a_2<AppStateManager> sessionProvider, w8.a_2<MessageStorageInteractor> uploadInteractorProvider, w8.a_2<GetLatestUploadsInteractor> messageInteractorProvider, w8.a_2<UploadAttachmentInteractor> storageInteractorProvider)
    {
        return new UploadOverviewComponentPresenter_Factory(sessionProvider, uploadInteractorProvider, messageInteractorProvider, storageInteractorProvider);
    }

    /**
     * Builds the presenter from ready values without going through the held objects. Arguments are
     * passed in constructor order, so that order must match the presenter's constructor.
     */
    public static UploadOverviewComponentPresenter newInstance(AppStateManager session, MessageStorageInteractor uploadInteractor, GetLatestUploadsInteractor messageInteractor, UploadAttachmentInteractor storageInteractor)
    {
        return new UploadOverviewComponentPresenter(session, uploadInteractor, messageInteractor, storageInteractor);
    }

    @Override public UploadOverviewComponentPresenter get()
    {
        // Each held object is asked for its value again on every call, so repeated calls can hand
        // out different dependency instances.
        return newInstance(sessionProvider.get(), uploadInteractorProvider.get(), messageInteractorProvider.get(), storageInteractorProvider.get());
    }
}
