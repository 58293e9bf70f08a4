/*
 * Presenter contract for HelpView; declares nothing beyond what BasePresenter provides.
 */
package dk.torberel.app.presentation.ui.profile.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface HelpPresenterContract extends BasePresenter<HelpView> {
}
