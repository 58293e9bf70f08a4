/*
 * Defines the one call a registrations view adds to BaseView: receiving a Registrations model to
 * display.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations;

import dk.torberel.app.domain.models.sender.Registrations;
import dk.torberel.app.presentation.base.BaseView;

public interface RegistrationsViewContract extends BaseView
{
    void showRegistrations(Registrations registrations);
}
