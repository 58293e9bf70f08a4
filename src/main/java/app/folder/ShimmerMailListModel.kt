package app.folder

import app.binding.MainShimmerBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

/**
 * The shimmer row's layout needs no data, so bind sets nothing.
 */
class ShimmerMailListModel : EpoxyBindingModel<MainShimmerBinding>(R.layout.shimmer_mail_list_item){
    private var loadMore: (() -> Unit)? = null

    /** Run when the row is bound, that is when it comes into view: asks for the next page. */
    fun loadMoreAction(action: () -> Unit) {
        loadMore = action
    }

    override fun MainShimmerBinding.bind() {
        loadMore?.invoke()
    }
}
