package dk.torberel.app.presentation.ui.senders.screens.browse

/**
 * Searches all senders by name: the browse screen without a category.
 */
class SearchSendersActivity : BrowseCategoryActivity()
{
    override fun inject()
    {
        component.injectSearchSendersActivity(this)
    }
}
