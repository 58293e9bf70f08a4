/*
 * View contract for the senders overview screen. It receives collection lists through two separate
 * calls, along with categories, messages and name errors, and has callbacks for a successful
 * registration and for hiding the loading state.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import dk.torberel.app.domain.models.SenderCategory;
import dk.torberel.app.domain.models.sender.CollectionContainer;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface SendersOverviewView extends BaseView
{
    void showCollections(List<CollectionContainer> collections);
    void showSenderCollections(List<CollectionContainer> collections);
    void showMessage(String message);
    void showNameError(String message);
    void showCategories(final List<SenderCategory> items);

    void onRegisterSuccess();

    void hideLoading();
}
