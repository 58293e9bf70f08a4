/*
 * Hosts the mail folder screens in one container, foldersFl, and returns the folders the user
 * picks. On first creation the showAll extra decides the screen: the all-folders list, handed any
 * messages to move, or the tabbed main fragment with its tab bar shown. The companion builds the
 * launch intents and reads back the result. The injected presenter is attached only after the
 * fragment is placed. View callbacks then store the chosen folders, finish with a result or open
 * further screens, and the activity closes once its fragment back stack empties.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderTab
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FoldersMainFragment
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import di.NewFolderModule
import javax.inject.Inject
import sv.torberel.activities.R
import viewbinding.viewBinding

class NewFolderActivity : BaseActivity(), NewFolderComponentView, NewFolderView {
    @Inject
    lateinit var presenter: NewFolderPresenter

    private val binding by viewBinding(NewFolderActivityInflater)

    private val showAll by lazy {
        intent.getBooleanExtra("showAll", false)
    }

    private val folderMode by lazy {
        // A non-null cast, so it fails on first read if the extra is absent; createIntent and the
        // two intents built on it always put it.
        intent.getSerializableExtra("folderMode") as FolderMode
    }

    /**
     * Set by showFolders and read by showNewFolderDialog; stays null until showFolders has run.
     */
    private var folders: List<Folder>? = null

    /**
     * Runs parallel to folders: entry i is the parent of folders[i] and may be null.
     */
    private var parentFolders: List<Folder?>? = null

    private val userIdValue by lazy {
        // Its own key, so the user name under "userId" does not replace it.
        intent.extras?.get("userIdValue") as? Int
    }

    private val userIdText by lazy {
        intent.extras?.getString("userId")
    }

    private val selectOnly by lazy {
        intent.extras?.getBoolean("selectOnly", false) ?: false
    }

    private val messagesToMove by lazy {
        intent.getSerializableExtra("messagesToMove") as? List<Message>
    }

    companion object {
        /**
         * A static flag shared by every instance that outlives the activity; hideLoading sets it
         * to true in showAll mode, and nothing shown here resets it except setResultOk.
         */
        @JvmField var resultOk = false

        fun isResultSet(): Boolean {
            return resultOk
        }

        fun setResultOk(value: Boolean) {
            resultOk = value
        }

        /**
         * Relinks each folder to its parent by index. For example, selectedFolders [A, B] with
         * selectedParentFolders [P, null] gives A.parent = P and B.parent = null. A shorter parent
         * list leaves the extra folders with a null parent through getOrNull, and a missing folder
         * extra yields an empty list.
         */
        fun parseSelectedFolders(intent: Intent?): List<Folder> {
            val selectedFolders = intent?.getSerializableExtra("selectedFolders") as? ArrayList<Folder>
            val selectedParentFolders =
                intent?.getSerializableExtra("selectedParentFolders") as? ArrayList<Folder?>
            selectedFolders?.forEachIndexed { i, folder ->
                folder.parentFolder = selectedParentFolders?.getOrNull(i)
            }

            return selectedFolders ?: listOf()
        }

        fun createBaseIntent(context: Context) : Intent {
            return Intent(context, NewFolderActivity::class.java)
        }

        /**
         * Always sets showAll to true, so onCreate opens AllFoldersFragment, not the tabbed main
         * fragment.
         */
        fun createIntent(
            context: Context,
            userIdValue: Int?,
            userId: String?,
            folderMode: FolderMode
        ): Intent {
            return createBaseIntent(context).apply {
                putExtras(
                    bundleOf(
                        Pair("userIdValue", userIdValue),
                        Pair("userId", userId),
                        Pair("folderMode", folderMode),
                        Pair("showAll", true),
                    )
                )
            }
        }


        /**
         * SELECT mode plus the messages, which onCreate passes to presenter.setMessages before the
         * list is shown.
         */
        fun createMoveIntent(
            context: Context,
            userIdValue: Int? = null,
            userId: String? = null,
            messageToMove: List<Message>
        ): Intent {
            return createIntent(context, userIdValue, userId, FolderMode.SELECT).apply {
                putExtras(
                    bundleOf(
                        Pair("messagesToMove", messageToMove),
                    )
                )
            }
        }

        /**
         * The selectOnly flag is forwarded to AllFoldersFragment in onCreate.
         */
        fun createSelectOnlyIntent(
            context: Context,
            userIdValue: Int? = null,
            userId: String? = null
        ) : Intent {
            return createIntent(context, userIdValue, userId, FolderMode.SELECT).apply {
                putExtras(
                    bundleOf(
                        Pair("selectOnly", true),
                    )
                )
            }
        }
    }

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    val appComponent by lazy { (applicationContext as App).appComponent.plus(NewFolderModule(this)) }

    private var mainTab: FolderTab = FolderTab.MyFolders

    override fun getMainFragment(): FolderTab = mainTab

    override fun setMainFragment(mainFrag: FolderTab)
    {
        mainTab = mainFrag
    }

    /**
     * Removes the previously registered listener first, so at most one listener from this method
     * is attached to the tab layout at a time; passing null just removes it.
     */
    override fun addTabListener(listener: TabLayout.OnTabSelectedListener?) {
        tabSelectedListener?.let { binding.folderToolbar.mainTablayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = listener
        tabSelectedListener?.let { binding.folderToolbar.mainTablayout.addOnTabSelectedListener(it) }
    }

    override fun getSelectedNavItemId() = R.id.actionMail

    override fun openAll(userIdValue: Int?, userId: String?, folderMode: FolderMode) {
        binding.folderToolbar.mainTablayout.visibility = View.GONE
        replaceFragment(R.id.foldersFl, AllFoldersFragment.Factory.newInstance(userIdValue, userId, folderMode))
    }

    override fun refreshFolders() {
        startActivity(Intent(this, SenderAllListActivity::class.java))
    }

    override fun openFolder(folder: Folder, folderMode: FolderMode, userIdValue: Int?, userIdText: String?) {
        binding.folderToolbar.mainTablayout.visibility = View.GONE
        // Only NORMAL and EDIT open anything; SELECT and any other mode leave the container
        // unchanged.
        when (folderMode) {
            FolderMode.NORMAL -> {
                replaceFragment(
                    R.id.foldersFl,
                    FolderDetailsFragment.newInstance(folder, userIdValue, userIdText)
                )
            }

            FolderMode.EDIT -> {
                pushFragment(
                    NewFolderFragment::class.java,
                    NewFolderFragment.newInstance(
                        folderToBeEdited = folder
                    )
                )
            }
            else -> Unit
        }
    }

    override fun showSharedUser(user: SharedUser?) {
        presenter.setImpersonateUser(user)
    }

    override fun showError(error: ViewError) {
        getErrorView().showError(error)
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        appComponent.inject(this)


        // Only on a fresh start; after recreation the fragment manager restores the fragments
        // already placed.
        if (inState == null) {
            val mainFrag = if (showAll) {
                messagesToMove?.let {
                    presenter.setMessages(it)
                }
                AllFoldersFragment.Factory.newInstance(userIdValue, userIdText, folderMode, selectOnly)
            } else {
                binding.folderToolbar.mainTablayout.visibility = View.VISIBLE
                FoldersMainFragment()
            }

            replaceFragment(
                R.id.foldersFl,
                mainFrag
            )
        }

        setSupportActionBar(binding.folderToolbar.toolbar)
        setupActionBar()

        // Once the last back stack entry is popped the activity has nothing left to show, so it
        // closes; the isDestroyed check avoids finishing during teardown.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed) {
                finish()
            }
        }

        // Comes last, after injection and fragment setup, so the presenter finds the view ready.
        presenter.attachView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    val mainTabLayout: TabLayout get() {
        return binding.folderToolbar.mainTablayout
    }

    /**
     * The messages are moved before the list is stored, and the parents are recorded separately
     * because showNewFolderDialog later clears each folder's parentFolder.
     */
    override fun showFolders(folders: List<Folder>) {
        presenter.moveMessagesToFolder(folders, userIdValue)
        this.folders = folders

        this.parentFolders = folders.map {
            it.parentFolder
        }
    }

    override fun hideLoading() {
        // In showAll mode it ends with RESULT_OK and an empty intent and sets the static flag;
        // otherwise it goes back one step, which finishes the activity if that empties the back
        // stack.
        if (showAll) {
            setResult(RESULT_OK, Intent())
            resultOk = true
            finish()
        } else {
            onBackPressed()
        }
    }

    override fun showNewFolderDialog() {
        // Does nothing if showFolders has not yet supplied a list.
        folders?.let {folders ->
            val intent = Intent()
            // The parents are put first, because the loop below clears parentFolder on the same
            // objects; parseSelectedFolders rejoins the two lists by index.
            intent.putExtra("selectedParentFolders", ArrayList(parentFolders ?: listOf()))
            folders.forEach { it ->
                it.parentFolder = null
            }
            intent.putExtra("selectedFolders", ArrayList(folders))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun showMessageMoved(userId: Int?, message: Message) {
        val intent = MessageOpeningActivity.createIntent(this, message, userId)
        startActivity(intent)
    }

    /**
     * Switches the container to the all-folders list in SELECT mode with only this message queued
     * for moving.
     */
    override fun showMessageSelected(userId: Int?, message: Message) {
        presenter.setMessages(listOf(message))
        openAll(userId, null, folderMode = FolderMode.SELECT)
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeActionContentDescription(Translation.accessibility.navigateBackButton)
    }
}
