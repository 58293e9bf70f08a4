package dk.torberel.app.presentation.ui.profile.components.drawer

import app.di.ViewInjector

/**
 * The merge sheet's cache.inject(this): ViewInjector declares it as injectDrawerFooterComponent.
 */
internal fun ViewInjector.inject(component: MergeAccountFragment) = injectDrawerFooterComponent(component)
