/*
 * Builds FileUploadPresenter objects from a single AppStateManager provider. get reads the
 * provider on every call and hands the value to newInstance, which calls the presenter
 * constructor. Callers that already hold an AppStateManager can call newInstance directly, and
 * create only stores the provider for later get calls.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import app.state.AppStateManager;

public final class FileUploadPresenter_Factory implements dagger.internal.Factory<FileUploadPresenter>
{
    private final javax.inject.Provider<AppStateManager> interactorProvider;

    public FileUploadPresenter_Factory(javax.inject.Provider<AppStateManager> interactorProvider)
    {

        this.interactorProvider = interactorProvider;
    }

    public static FileUploadPresenter_Factory create(javax.inject.Provider<AppStateManager> interactorProvider)
    {
        return new FileUploadPresenter_Factory(interactorProvider);
    }

    public static FileUploadPresenter newInstance(AppStateManager interactor)
    {
        return new FileUploadPresenter(interactor);
    }

    @Override public FileUploadPresenter get()
    {
        return newInstance(interactorProvider.get());
    }
}
