package dk.torberel.app.presentation.ui.channels.components.requirements

import app.di.ViewInjector

// The fragment calls inject(this); ViewInjector names its method.
fun ViewInjector.inject(fragment: RequirementsFragment) = injectRequirementsComponent(fragment)
