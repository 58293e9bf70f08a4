/*
 * Presenter contract typed through BasePresenter to a FolderSelectUserComponentView, adding two
 * operations on shared users.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import dk.torberel.app.domain.models.login.SharedUser;

public interface FolderSelectUserView extends dk.nodes.arch.presentation.base.BasePresenter<FolderSelectUserComponentView>
{
    void showSharedUser(SharedUser sharedUser);
    void getShared();

}
