package dk.torberel.app.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.keychain.TokenAuthClient

// What the UI tests share: the texts under a view, and the seed user Anna's sign-in.

/** The texts of the TextViews under this view, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The same, leaving out what is not shown. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs the seed user Anna in with her password, as the login form does. */
suspend fun AppGraph.loginAnna() = TokenAuthClient(appConfig, appStateManager, okHttpClient).login("198001011234", "secret1", false, "cpr", false, "")
