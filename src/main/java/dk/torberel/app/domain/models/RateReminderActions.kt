/*
 * Forwards a named rate-reminder action to the NStack library.
 */
package dk.torberel.app.domain.models

import dk.nodes.nstack.kotlin.NStack

object RateReminderActions
{
    suspend fun send(action: String)
    {
        NStack.RateReminder.action(action)
    }
}
