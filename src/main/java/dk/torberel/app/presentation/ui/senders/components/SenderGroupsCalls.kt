package dk.torberel.app.presentation.ui.senders.components

import app.di.ViewInjector
import dk.torberel.app.domain.models.sender.Sender

// The names the sender groups component calls: its injection and whether the sender is public.
internal fun ViewInjector.inject(fragment: SenderGroupsComponentFragment) = injectSenderGroupsComponentFragment(fragment)

internal val Sender.isPublic: Boolean get() = isPublic()
