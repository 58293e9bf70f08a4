/*
 * Empty final class with no members, holding no state or behaviour.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

public final class ChannelSettingsNamespace
{
}
