/*
 * Static helpers that write straight into an UploadsFragment's fields: injectRouter assigns the
 * given TorberelFormatter to its formatter field, and injectPresenter assigns the given presenter
 * contract to its presenter field.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import app.state.TorberelFormatter;

public final class UploadOverviewComponentMembersInjector
{
    public static void injectRouter(UploadsFragment instance, TorberelFormatter formatter)
    {
        instance.formatter = formatter;
    }

    public static void injectPresenter(UploadsFragment instance, UploadOverviewPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}
