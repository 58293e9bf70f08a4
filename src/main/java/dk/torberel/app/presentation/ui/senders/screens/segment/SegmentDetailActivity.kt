/*
 * Shows one segment. onCreate passes the id from the parcelable extra to the presenter, which
 * loads the segment and calls back showSegmentDetails, then showContent or showEmpty. The loaded
 * segment is kept in a field, so a tap on the check box can hand it to presenter.showStatus.
 * setEnabled locks the box while a change is running. showMessage treats its text as a link and
 * opens it.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment
import sv.torberel.activities.R

/**
 * The segment passed under Segment::class.simpleName: its name, whether the user is registered
 * (the check box registers) and its categories.
 */
class SegmentDetailActivity : BaseActivity(), SegmentDetailViewContract
{
    lateinit var appConfig: AppConfig
    lateinit var presenter: SegmentDetailPresenterContract

    private var segment: Segment? = null
    private val registeredCb by lazy { findViewById<CheckBox>(R.id.registeredCb) }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_segment_detail)
        component.injectSegmentDetailActivity(this)
        presenter.attachView(this)

        // Before a segment has loaded, the tap does nothing.
        registeredCb.setOnClickListener { segment?.let { presenter.showStatus(it) } }
        // A missing extra loads id 0.
        presenter.onSegmentIdChanged(intent.getParcelableExtra<Segment>(Segment::class.simpleName)?.id ?: 0L)
    }

    override fun onBackPressed()
    {
        // Back is routed through the presenter, which calls close.
        presenter.onBackPressed()
    }

    override fun showSegmentDetails(segment: Segment)
    {
        this.segment = segment
        findViewById<TextView>(R.id.nameTv).text = segment.name
        registeredCb.isChecked = segment.registrationEnum == Segment.Registration.Registered
        val categories = CategoriesComponentFragment()
        // Each load builds a new categories fragment that carries the segment in its arguments and
        // replaces the previous one.
        categories.arguments = Bundle().apply { putParcelable(Segment::class.simpleName, segment) }
        replaceFragment(R.id.categoriesFl, categories, false)
    }

    override fun close()
    {
        finish()
    }

    override fun showLoading()
    {
        findViewById<View>(R.id.progressPb).visibility = View.VISIBLE
    }

    override fun hideLoading()
    {
        findViewById<View>(R.id.progressPb).visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean)
    {
        registeredCb.isEnabled = enabled
    }

    // The web page on which a public segment is registered.
    override fun showMessage(message: String)
    {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message)))
    }

    override fun showError(message: String)
    {
        showToast(message)
    }

    override fun showContent()
    {
        findViewById<View>(R.id.contentLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.emptyTv).visibility = View.GONE
    }

    override fun showEmpty()
    {
        findViewById<View>(R.id.contentLayout).visibility = View.GONE
        // The empty text is always the generic error, whatever made the load fail.
        findViewById<TextView>(R.id.emptyTv).apply {
            text = Translation.error.genericMessage
            visibility = View.VISIBLE
        }
    }
}
