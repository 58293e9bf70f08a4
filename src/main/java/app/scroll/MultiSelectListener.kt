package app.scroll

/**
 * Asked by a paged list: whether more rows can be loaded, and to load them.
 */
interface MultiSelectListener
{
    fun hasMore(): Boolean

    fun loadMore()
}
