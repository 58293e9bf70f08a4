/*
 * Lets a start screen forward its lifecycle to the presenter: creation, attaching to a Context,
 * resume and pause, an incoming Uri through onDeepLink, and restoring a saved Bundle.
 */
package dk.torberel.app.presentation.ui.start.screens;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface StartPresenterContract extends BasePresenter<StartViewContract>
{
    void onCreate();
    void onAttach(Context context);
    void onResume();
    void onPause();
    void onDeepLink(Uri uri);
    void onRestoreState(final Bundle savedInstanceState);
}
