/*
 * Presenter contract for the register component. It takes a collection id and a SenderGroup
 * whenever a group is added or updated.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.domain.models.sender.SenderGroup;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface RegisterPresenterContract extends BasePresenter<RegisterView>
{
    void onGroupAdded(long collectionId, SenderGroup name);
    void onGroupUpdated(long collectionId, SenderGroup name);

}
