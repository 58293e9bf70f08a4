/*
 * Empty presenter contract for the ekey component, typed on Object.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EkeyComponentView extends BasePresenter<Object>
{
}
