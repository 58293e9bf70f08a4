/*
 * Header presenter contract; it only narrows BasePresenter to a HeaderView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface HeaderPresenter extends BasePresenter<HeaderView>
{

}
