package dk.torberel.app.presentation.ui.overlay.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import javax.inject.Inject

/**
 * The action sheet: one button per action given to [createIntent], and a close button. The chosen
 * action comes back to the caller as the result's extra "res" (RESULT_OK); closing or going back
 * returns RESULT_CANCELED.
 */
class OverlayActivity : BaseActivity()
{
    @Inject
    lateinit var presenter: OverlayPresenterApi

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        component.injectOverlayActivity(this)
        presenter.attachView(this)

        val options = intent.getSerializableExtra(OPTIONS) as? ArrayList<*> ?: arrayListOf<OverlayButton>()
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        options.filterIsInstance<OverlayButton>().forEach { option ->
            layout.addView(Button(this).apply {
                text = option.text
                tag = option.action
                setOnClickListener { choose(option.action) }
            })
        }
        layout.addView(Button(this).apply {
            text = Translation.defaultSection.close
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }

    private fun choose(action: OverlayAction)
    {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, action))
        finish()
    }

    override fun onDestroy()
    {
        presenter.detachView()
        super.onDestroy()
    }

    companion object
    {
        private const val OPTIONS = "options"
        const val RESULT = "res"

        /**
         * The sheet offering the options; started for a result, it returns the chosen
         * [OverlayAction] under "res".
         */
        @JvmStatic
        fun createIntent(context: Context, options: ArrayList<OverlayButton>): Intent
        {
            return Intent(context, OverlayActivity::class.java).putExtra(OPTIONS, options)
        }
    }
}
