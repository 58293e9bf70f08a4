/*
 * Screen where the user writes a feedback message and sends it. onCreate inflates the layout,
 * injects the presenter, attaches this view, then wires the toolbar and the send button. The
 * presenter answers through setSending, which toggles the progress overlay, and through close,
 * which finishes the screen.
 */
package dk.torberel.app.presentation.ui.main.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

class FeedbackActivity : BaseActivity(), FeedbackView {

    lateinit var presenter : FeedbackPresenterApi

    override fun setSending(sending: Boolean) {
        // If the layout has no view with this id, the safe call does nothing.
        findViewById<FrameLayout>(ViewIds.progressFl)?.let {
            it.isVisible = sending
        }
    }

    override fun close() {
        finish()
    }

    companion object {

        /**
         * The intent carries no extras, so the screen takes no input from its caller.
         */
        fun createIntent(context: Context) : Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Injection must come before attachView, because presenter is lateinit and throws if it is
        // read before it is set.
        component.injectFeedbackActivity(this)
        presenter.attachView(this)

        setupToolbar()

        findViewById<Button>(ViewIds.sendBtn)?.let {
            it.setOnClickListener {
                val message = findViewById<EditText>(ViewIds.feedbackEt)?.text.toString()
                presenter.sendFeedback(message)
            }
        }
    }

    private fun setupToolbar() {

        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.userfeedbackinput.title

        // The toolbar's back arrow behaves like the system back button.
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener {
            this.onBackPressed()
        }
    }
}
