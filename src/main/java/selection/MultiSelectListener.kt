package selection

/**
 * A paged list's listener under the names the folder details give it: whether it is in select
 * mode (more rows can come) and clearing the selection (loading them).
 */
interface MultiSelectListener : app.scroll.MultiSelectListener
{
    fun isSelectMode(): Boolean

    fun clearSelection()

    override fun hasMore(): Boolean = isSelectMode()

    override fun loadMore() = clearSelection()
}
