/*
 * Shows sender categories in a vertical RecyclerView, using the categories carried in a Segment
 * argument when one is present and otherwise asking the presenter to load them. When the presenter
 * finishes loading, it calls back into showCategories, which fills the adapter. Tapping a category
 * opens BrowseCategoryActivity with that category as an extra. Setup in onViewCreated runs in a
 * fixed order: inject, build the adapter, attach to the presenter, then show or load.
 */
package dk.torberel.app.presentation.ui.senders.components.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity
import sv.torberel.activities.R

class CategoriesComponentFragment : BaseFragment(), CategoriesComponentView {
    lateinit var presenter: CategoriesComponentPresenterContract

    private lateinit var adapter: CategoriesAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list_component, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter field is lateinit and only set by this injection, so it must run before
        // the presenter is used below, or that access throws.
        cache.inject(this)

        // The adapter must exist before showCategories can run, which happens either right away
        // below or later from the presenter.
        adapter = CategoriesAdapter(::onCategoryClick)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        presenter.attachView(this)
        // Use the categories passed with the segment, otherwise fetch them
        val categories = arguments?.getParcelable<Segment>(Segment::class.simpleName)?.categories
        // An empty list from the Segment is still shown as is; only a missing argument or null
        // categories triggers a load.
        if (categories != null) {
            showCategories(categories)
        } else {
            presenter.loadCategories()
        }
    }

    override fun showCategories(categories: List<SenderCategory>) {
        adapter.setItems(categories)
    }

    private fun onCategoryClick(category: SenderCategory) {
        val intent = Intent(context, BrowseCategoryActivity::class.java)
        // The extra is keyed by the class's simple name, the same scheme used for the Segment
        // argument above.
        intent.putExtra(SenderCategory::class.simpleName, category)
        startActivity(intent)
    }
}
