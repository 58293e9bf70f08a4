/*
 * Link-button presenter contract: setup is handed a Link, while openLink takes no argument of its
 * own.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.domain.models.shared.Link;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface LinkButtonPresenter extends BasePresenter<LinkButtonView>
{
    public void setup(Link link);
    public void openLink();
}
