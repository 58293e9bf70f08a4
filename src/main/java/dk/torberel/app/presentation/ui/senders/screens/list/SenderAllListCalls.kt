package dk.torberel.app.presentation.ui.senders.screens.list

import app.di.ViewInjector

// The all-senders screen's injection, by the name it calls.
internal fun ViewInjector.inject(activity: SenderAllListActivity) = injectSenderAllListActivity(activity)
