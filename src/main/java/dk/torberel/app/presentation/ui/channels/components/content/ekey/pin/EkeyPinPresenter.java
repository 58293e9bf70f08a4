/*
 * Presenter contract with no methods of its own, whose view type is plain Object.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EkeyPinPresenter extends BasePresenter<Object>
{

}
