/*
 * Marker type: a BasePresenter over Object that declares no members of its own.
 */
package app.ui.profile;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface SettingsAboutView extends BasePresenter<Object>
{
}
