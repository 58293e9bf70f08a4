/*
 * Members-injection helpers for FolderPreviewFragment that assign a TorberelFormatter and a
 * FolderPreviewPresenter to its fields. Each is a plain field write with no checks, so a null
 * argument is stored as it is.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import app.state.TorberelFormatter;

public final class FolderPreviewComponentInjector {
    public static void injectDependencies(FolderPreviewFragment fragment, TorberelFormatter torberelFormatter) {
        fragment.torberelFormatter = torberelFormatter;
    }

    public static void injectPresenter(FolderPreviewFragment fragment, FolderPreviewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
