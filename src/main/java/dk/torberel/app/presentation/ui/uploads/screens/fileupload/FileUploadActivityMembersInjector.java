/*
 * Static helpers that write straight into a FileUploadActivity's fields: injectRouter assigns the
 * given TorberelFormatter to its formatter field, and injectPresenter assigns the given presenter
 * contract.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import app.state.TorberelFormatter;

public final class FileUploadActivityMembersInjector
{
    public static void injectRouter(FileUploadActivity instance, TorberelFormatter formatter)
    {
        instance.formatter = formatter;
    }

    public static void injectPresenter(FileUploadActivity instance, FileUploadPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}
