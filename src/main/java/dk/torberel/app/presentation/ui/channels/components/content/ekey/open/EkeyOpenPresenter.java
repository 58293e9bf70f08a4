/*
 * Presenter contract bound to EkeyOpenView that adds showEkeys, which takes a list of BaseEkey
 * items.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.List;

public interface EkeyOpenPresenter extends BasePresenter<EkeyOpenView>
{
    void showEkeys(List<BaseEkey> items);
}
