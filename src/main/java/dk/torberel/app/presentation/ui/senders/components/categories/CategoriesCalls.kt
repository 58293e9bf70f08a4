package dk.torberel.app.presentation.ui.senders.components.categories

import app.di.ViewInjector

// The categories component's injection, by the name it calls.
internal fun ViewInjector.inject(fragment: CategoriesComponentFragment) = injectCategoriesComponent(fragment)
