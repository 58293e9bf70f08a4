package dk.torberel.app.presentation.ui.mail.components.search

import androidx.appcompat.app.AppCompatActivity
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListActions
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListPresenterContract

/**
 * Named only by ViewInjector and its injector: nothing in the app starts it, and no presenter
 * implements the mail-list contract it is given; the Mail tab's search finds the mail.
 */
class SearchMailActivity : AppCompatActivity()
{
    lateinit var swipeAction: MailListActions
    lateinit var mailListAdapter: MailListPresenterContract
}
