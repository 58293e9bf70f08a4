package dk.torberel.app.presentation.ui.mail.screens.list

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListFragment
import sv.torberel.activities.R

/**
 * The messages of one folder, opened by ApplicationManager.openFolder with the folder under the
 * extra "folder", or of one sender, opened from a senders list with the sender under the extra
 * "sender": the title comes from the presenter, the list from MailListFragment, which gets the
 * same extras as its arguments.
 */
class MailListActivity : BaseActivity(), MailListView
{
    lateinit var presenter: MailListActions

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_list)
        component.injectMailListActivity(this)
        presenter.attachView(this)

        val sender = intent.getParcelableExtra<Sender>("sender")
        if (sender != null)
            presenter.onSenderSelected(sender)
        else
            presenter.onFolderSelected(intent.getSerializableExtra("folder") as Folder)

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null)
            replaceFragment(ViewIds.containerFl, MailListFragment().apply { arguments = intent.extras }, false)
    }

    override fun showTitle(title: String)
    {
        getToolbar()?.title = title
    }
}
