/*
 * Builds the sender browse screen, which has two modes chosen by whether the intent carries a
 * category. With a category, its senders are loaded at once and a pull reloads them. Without one,
 * a pull repeats the search for the field's current text. Every edit of the search field goes to
 * the presenter, which answers through showSenders, showProgress and setRefreshing. The searched
 * flag decides whether an empty result shows the no-result text. SearchSendersActivity overrides
 * only inject.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import sv.torberel.activities.R

/**
 * The senders of the category passed under SenderCategory::class.simpleName, with a search field
 * that filters them; a tap opens the sender. SearchSendersActivity is this screen without a
 * category.
 */
open class BrowseCategoryActivity : BaseActivity(), BrowseCategoryView
{
    lateinit var presenter: BrowseCategoryPresenterContract

    // True once a category is shown or the search field holds text; only then does an empty list
    // read as "no result" instead of an untouched screen.
    private var searched = false

    // Called in onCreate before attachView, so the presenter is set by the time it is used.
    open fun inject()
    {
        component.injectBrowseCategoryActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senders_browse)
        inject()
        presenter.attachView(this)

        val category = intent.getParcelableExtra<SenderCategory>(SenderCategory::class.simpleName)
        findViewById<TextView>(R.id.titleTv).text = category?.name
        findViewById<EditText>(R.id.searchEt).addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?)
            {
                // Blank text clears the flag, so emptying the field hides the no-result text.
                searched = !s.isNullOrBlank()
                presenter.onSearchQueryChanged(s?.toString().orEmpty())
            }
        })
        val refresh = findViewById<SwipeRefreshLayout>(R.id.refreshSrl)
        if (category != null)
        {
            // With a category, an empty list means none were found, even before anything is typed.
            searched = true
            refresh.setOnRefreshListener { presenter.onCategorySelected(category.id) }
            presenter.onCategorySelected(category.id)
        }
        else
        {
            // The text is read when the pull happens, so the search uses whatever the field holds
            // at that moment.
            refresh.setOnRefreshListener { presenter.onSearchQueryChanged(findViewById<EditText>(R.id.searchEt).text.toString()) }
        }
    }

    override fun showSenders(senders: List<Sender>)
    {
        val list = findViewById<LinearLayout>(R.id.containerLl)
        list.removeAllViews()
        senders.forEach { sender ->
            list.addView(TextView(this).apply {
                text = sender.name
                setTextColor(resources.getColor(R.color.textColorPrimary, null))
                setPadding(0, 16, 0, 16)
                setOnClickListener { startActivity(SenderDetailActivity.intentFor(this@BrowseCategoryActivity, sender)) }
            })
        }
        val empty = findViewById<TextView>(R.id.emptyTv)
        empty.text = Translation.senders.noSearchResult
        // With no category and an empty field, no senders keeps this hidden; after typing "abc"
        // with no match, it shows.
        empty.visibility = if (senders.isEmpty() && searched) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean)
    {
        findViewById<View>(R.id.progressPb).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(b: Boolean)
    {
        findViewById<SwipeRefreshLayout>(R.id.refreshSrl).isRefreshing = b
    }
}
