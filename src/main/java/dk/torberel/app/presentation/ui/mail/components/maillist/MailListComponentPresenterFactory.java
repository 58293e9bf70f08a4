package dk.torberel.app.presentation.ui.mail.components.maillist;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesBySearchInteractor;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MailListComponentPresenter instances from six providers stored in fields: session state,
 * message fetch, search, delete, move and update interactors. create wraps the providers, and get
 * resolves each one and passes the results to newInstance, which calls the constructor. Several
 * field names do not match the types they carry, so the types and argument positions decide what
 * reaches the presenter.
 */
public final class MailListComponentPresenterFactory implements Factory<MailListComponentPresenter> {
    private final Provider<AppStateManager> sessionProvider;

    private final Provider<GetMessagesInteractor> fetchMessagesProvider;

    private final Provider<DeleteMessagesInteractor> deleteMessagesProvider;

    /**
     * Despite its name, this field carries MoveMessagesInteractor; get passes it as the fourth
     * argument, named moveMessages in newInstance.
     */
    private final Provider<MoveMessagesInteractor> markReadProvider;

    /**
     * Despite its name, this field carries UpdateMessageInteractor, which reaches newInstance as
     * updateMessage.
     */
    private final Provider<UpdateMessageInteractor> moveMessagesProvider;

    /**
     * Despite its name, this field carries GetMessagesBySearchInteractor, which reaches
     * newInstance as searchMessages.
     */
    private final Provider<GetMessagesBySearchInteractor> loadFolderProvider;

    public MailListComponentPresenterFactory(
            Provider<AppStateManager> sessionProvider,
            Provider<GetMessagesInteractor> fetchMessagesProvider,
            Provider<DeleteMessagesInteractor> deleteMessagesProvider,
            Provider<MoveMessagesInteractor> markReadProvider,
            Provider<UpdateMessageInteractor> moveMessagesProvider,
            Provider<GetMessagesBySearchInteractor> loadFolderProvider) {
        this.sessionProvider = sessionProvider;
        this.fetchMessagesProvider = fetchMessagesProvider;
        this.deleteMessagesProvider = deleteMessagesProvider;
        this.markReadProvider = markReadProvider;
        this.moveMessagesProvider = moveMessagesProvider;
        this.loadFolderProvider = loadFolderProvider;
    }

    @Override
    public MailListComponentPresenter get() {
        // The arguments are matched by position, so this order must track newInstance's parameter
        // list; swapping two providers of different types fails to compile, but the names alone
        // give no guard.
        return newInstance(
                sessionProvider.get(),
                fetchMessagesProvider.get(),
                deleteMessagesProvider.get(),
                markReadProvider.get(),
                moveMessagesProvider.get(),
                loadFolderProvider.get());
    }

    /**
     * Returns a new factory on each call; the providers are stored without checks.
     */
    public static MailListComponentPresenterFactory create(
            Provider<AppStateManager> sessionProvider,
            Provider<GetMessagesInteractor> fetchMessagesProvider,
            Provider<DeleteMessagesInteractor> deleteMessagesProvider,
            Provider<MoveMessagesInteractor> markReadProvider,
            Provider<UpdateMessageInteractor> moveMessagesProvider,
            Provider<GetMessagesBySearchInteractor> loadFolderProvider) {
        return new MailListComponentPresenterFactory(
                sessionProvider,
                fetchMessagesProvider,
                deleteMessagesProvider,
                markReadProvider,
                moveMessagesProvider,
                loadFolderProvider);
    }

    /**
     * Parameter names here follow the interactor types, unlike the field names above.
     */
    public static MailListComponentPresenter newInstance(
            AppStateManager session,
            GetMessagesInteractor fetchMessages,
            DeleteMessagesInteractor deleteMessages,
            MoveMessagesInteractor moveMessages,
            UpdateMessageInteractor updateMessage,
            GetMessagesBySearchInteractor searchMessages) {
        return new MailListComponentPresenter(
                session,
                fetchMessages,
                deleteMessages,
                moveMessages,
                updateMessage,
                searchMessages);
    }
}
