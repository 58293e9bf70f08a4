package dk.torberel.app.presentation.ui.mail.message.components.opening

import android.view.View
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * The server error of the opening check on screen, from the opening screen.
 */
internal fun BaseFragment.appStateError(): ServerError? = (activity as? MessageOpeningActivity)?.openingError

/**
 * Binds an opening check's layout: the title, the server error's header and text, and the go-on
 * (okBtn, when present) and back choices. Each choice is taken once.
 */
internal fun BaseFragment.bindOpeningCheck(view: View, error: ServerError?, choose: (Boolean) -> Unit)
{
    var chosen = false
    val once = { proceed: Boolean ->
        if (!chosen)
        {
            chosen = true
            choose(proceed)
        }
    }
    val toolbar = view.findViewById<AppToolbar>(ViewIds.mainTb)
    toolbar.title = Translation.message.title
    toolbar.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
    toolbar.setNavigationOnClickListener { once(false) }
    error?.description?.let {
        view.findViewById<TextView>(ViewIds.headerTv).text = it.title
        view.findViewById<TextView>(ViewIds.mainTv).text = it.text
    }
    view.findViewById<Button>(ViewIds.okBtn)?.apply {
        text = Translation.defaultSection.ok
        setOnClickListener { once(true) }
    }
    view.findViewById<Button>(ViewIds.cancelBtn)?.apply {
        text = Translation.defaultSection.back
        setOnClickListener { once(false) }
    }
}
