/*
 * A BasePresenter bound to RegistrationsViewContract that adds no methods of its own.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface RegistrationsPresenterContract extends BasePresenter<RegistrationsViewContract>
{
}
