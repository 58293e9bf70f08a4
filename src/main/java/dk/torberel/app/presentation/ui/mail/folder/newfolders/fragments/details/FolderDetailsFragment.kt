/*
 * Shows one mail folder's subfolders and messages in an Epoxy list, and switches between normal
 * browsing and a multi-select mode for acting on several messages at once. On view creation the
 * fragment attaches itself to the presenter, builds the controller and asks the presenter to open
 * the folder taken from the arguments. The presenter answers through showFolder, showMessages and
 * similar calls, which feed the controller. The edit and done menu items and the floating button
 * drive the mode changes, and these share the controller's folderMode and selectedMessages. Bulk
 * actions go out as activity requests 1454 (action overlay) and 2469 (folder picker), and
 * onActivityResult turns their results into presenter calls on the current selection.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import app.binding.FolderDetailsBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewCallback
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import dk.torberel.app.presentation.ui.mail.folder.newfolders.openFolderWithDefaults
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction2
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.nodes.nstack.kotlin.util.extensions.hide
import dk.nodes.nstack.kotlin.util.extensions.show
import eventbus.EventBus
import app.state.TorberelFormatter
import helpers.ViewHelper
import logging.Logger
import app.folder.FolderMessageAction
import selection.MultiSelectListener
import sv.torberel.activities.R
import viewbindings.viewBinding

class FolderDetailsFragment : BaseFragment(R.layout.fragment_folder_details), FolderDetailsComponentView, ViewCallback
{
    companion object Factory
    {
        // Stores the arguments under the keys "folder", "userId" and "userName", which the lazy
        // properties below read back; the folder goes into a Bundle, so it must be Serializable.
        fun newInstance(folder: Folder, userId: Int?, userName: String?): FolderDetailsFragment
        {
            return FolderDetailsFragment().apply {
                arguments = bundleOf("folder" to folder, "userId" to userId, "userName" to userName)
            }
        }
    }

    lateinit var torberelFormatter: TorberelFormatter
    private lateinit var controller: FolderDetailsEpoxyController
    lateinit var presenter: FolderDetailsView
    lateinit var folderNavigator: NewFolderView

    // Becomes true once a submitted query is long enough, after which later submits are applied at
    // any length; resetSearch clears it when the search collapses.
    private var queryActive = false
    // These menu items stay null until onCreateOptionsMenu runs, so every use goes through ?. and
    // changing visibility before the menu exists has no effect.
    private var editMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null
    private var doneMenuItem: MenuItem? = null
    private val binding by viewBinding(FolderDetailsBinding::bind)

    // Read with get and a cast, so a missing value or a value that is not an Int both give null.
    private val userId: Int? by lazy { arguments?.get("userId") as? Int }
    private val folder: Folder? by lazy { arguments?.getSerializable("folder") as? Folder }
    // Falls back to an empty string when the argument is absent, so the toolbar title never shows
    // "null" for the name.
    private val userName: String by lazy { arguments?.getString("userName", "") ?: "" }

    private fun updateFabVisibility()
    {
        // The button shows in every mode other than NORMAL.
        if (controller.folderMode != FolderMode.NORMAL)
            binding.foldersDetailsFab.show()
        else
            binding.foldersDetailsFab.hide()
    }

    private fun resetSearch()
    {
        // Undoes what opening the search did: the edit item and the up arrow hidden in
        // setupSearchView come back, and the title is set again.
        queryActive = false
        ViewHelper.hideKeyboard(requireContext(), binding.folderDetailsList)
        setEditControlsVisible(true)
        setupToolbarTitle()
    }

    private fun showNewFolderScreen(folder: Folder)
    {
        val fragmentBundle =
            NewFolderFragment.createBundle(folder = folder)
        getBaseActivityChecked()?.let {
            it.showFragment(NewFolderFragment::class.java, fragmentBundle)
        }
    }

    // MOVE and DELETE are always offered. Example: an INBOX folder with one unread normal message
    // and one UPLOAD selected gives MOVE, DELETE, READ and ARCHIVE. UNREAD is left out because the
    // only read message is an upload.
    private fun buildOverlayActions(): ArrayList<OverlayAction2>
    {
        val actions = arrayListOf(
            OverlayAction2(OverlayAction.MOVE),
            OverlayAction2(OverlayAction.DELETE)
        )

        // UPLOAD messages are ignored when deciding on READ, UNREAD and ARCHIVE.
        val anyUnread = controller.selectedMessages.any { it.unread && it.type != MessageType.UPLOAD }
        val anyNotUnread = controller.selectedMessages.any { !it.unread && it.type != MessageType.UPLOAD }
        val anyNotUpload = controller.selectedMessages.any { it.type != MessageType.UPLOAD }
        val folder = folder
        // ARCHIVE is only offered when the open folder is an INBOX.
        val anyArchive = anyNotUpload && folder?.type == FolderType.INBOX

        if(anyUnread)
            actions.add(OverlayAction2(OverlayAction.READ))

        if(anyNotUnread)
            actions.add(OverlayAction2(OverlayAction.UNREAD))

        if(anyArchive)
            actions.add(OverlayAction2(OverlayAction.ARCHIVE))

        return actions
    }

    // <editor-fold desc="Implements">

    private fun loadFolder()
    {
        // Without a folder argument there is nothing to load, so an error is shown whose
        // shouldCloseView flag asks for the screen to close.
        folder?.let { presenter.openFolderDetails(it, userId, true) }
                ?: showError(
                    ViewError(
                        message = Translation.folders.noFolderForUser,
                        shouldCloseView = true
                    )
                )
        // Reads controller.folderMode, so loadFolder must run after setupController.
        updateFabVisibility()
    }

    private fun refreshFolder(resetList: Boolean)
    {
        presenter.setSelectMode(resetList)
    }

    private fun applySearchQuery(query: String?)
    {
        controller.setSearchQuery(query)
        presenter.showError(query ?: "")
    }

    private fun setupController()
    {
        controller = FolderDetailsEpoxyController(torberelFormatter, object : FolderDetailsEpoxyController.Callback
        {
            override fun onFolderClick(folder: Folder)
            {
                // In NORMAL mode a tap opens the subfolder; in any other mode it opens
                // NewFolderFragment for that folder.
                when (controller.folderMode)
                {
                    FolderMode.NORMAL ->
                        folderNavigator.openFolderWithDefaults(folder)
                    else ->
                        showNewFolderScreen(folder)
                }
            }

            override fun onActionEvent(message: Message, mailMessageEvent: FolderMessageAction)
            {
                // Placeholder messages with id "0" are always opened
                if (message.id != "0")
                {
                    // READ, MOVE and DELETE are handled and return, and OPEN falls through to the
                    // call below; any other action does nothing.
                    when (mailMessageEvent)
                    {
                        FolderMessageAction.READ  ->
                        {
                            // Passes the message's current unread flag, leaving the presenter to
                            // decide the new state.
                            presenter.updateMessage(message, message.unread, userId)
                            return
                        }
                        FolderMessageAction.MOVE  ->
                        {
                            folderNavigator.showMessageSelected(userId, message)
                            return
                        }
                        FolderMessageAction.DELETE ->
                        {
                            presenter.deleteMessage(message, userId)
                            return
                        }
                        FolderMessageAction.OPEN  -> Unit
                        else -> return
                    }
                }
                // Reached only for OPEN or for a message whose id is "0".
                folderNavigator.showMessageMoved(userId, message)
            }
        }, object : MultiSelectListener
        {
            override fun isSelectMode(): Boolean
            {
                return presenter.hasMore()
            }

            override fun clearSelection()
            {
                presenter.selectAll()
            }
        })
        binding.folderDetailsList.setController(controller)
    }

    private fun setupSearchView(searchView: SearchView?)
    {
        // Opening the search hides the edit item and the up arrow until resetSearch restores them.
        searchView?.setOnSearchClickListener {
            setEditControlsVisible(false)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener
        {
            override fun onQueryTextSubmit(query: String?): Boolean
            {
                // Example: submitting "abc" does nothing at first, while "abcd" is applied and
                // sets queryActive, after which even "ab" is applied. Typing applies every change
                // regardless of length, through onQueryTextChange.
                if (query.orEmpty().length > 3 || queryActive)
                {
                    queryActive = true
                    applySearchQuery(query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean
            {
                applySearchQuery(newText)
                return false
            }
        })
    }

    private fun setupToolbarTitle()
    {
        // Without this call the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true)
        val actionBar = baseActivity?.supportActionBar
        val folder: Folder? = this.folder
        val userName = this.userName
        // Example: userName "" and a folder named "Inbox" give the title " Inbox".
        actionBar?.title = "$userName ${folder?.name}"
    }

    private fun setEditControlsVisible(visible: Boolean)
    {
        editMenuItem?.isVisible = visible
        getBaseActivityChecked()?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    private fun setSelectionMode(refresh: Boolean)
    {
        // The selection is cleared on every call. refresh=true always forces NORMAL, while false
        // toggles: NORMAL becomes MULTI, and any other mode becomes NORMAL.
        controller.clearSelectedMessages()
        controller.folderMode = if (controller.folderMode == FolderMode.NORMAL && !refresh)
            FolderMode.MULTI
        else
            FolderMode.NORMAL

        val isMultiSelect = controller.folderMode != FolderMode.NORMAL

        getBaseActivityChecked()?.getToolbar()?.setNavigationIcon(
            if (isMultiSelect)
                sv.torberel.activities.R.drawable.icon_48_close_red_navigationbar
            else
                sv.torberel.activities.R.drawable.icon_48_chevron_left_red_navigationbar)

        searchMenuItem?.isVisible = !isMultiSelect
        // Pull to refresh is turned off in multi-select so that a reload cannot happen during
        // selection.
        binding.folderDetailSrl.isEnabled = !isMultiSelect
        editMenuItem?.isVisible = !isMultiSelect
        doneMenuItem?.isVisible = isMultiSelect

        // Rebuilds the list models so the items show the new mode.
        controller.requestModelBuild()
        updateFabVisibility()
    }

    override fun showFolder(folder: Folder)
    {
        controller.setData(folder = folder)
        // Each fresh folder from the presenter drops back to NORMAL mode and clears the selection.
        setSelectionMode(true)
    }

    // Unlike showFolder and showMessages, this leaves the mode and the selection as they are.
    override fun showMessagesInFolder(folder: Folder, messages: List<Message>) =
        controller.setData(folder, messages)

    override fun showMessages(messages: List<Message>)
    {
        controller.setData(messages = messages)
        setSelectionMode(true)
    }

    override fun setEditable(editable: Boolean)
    {
        // Opens the folder picker; its result comes back as request 2469 and moves the current
        // selection.
        startActivityForResult(NewFolderActivity.createSelectOnlyIntent(requireContext(), userId, userName), 2469)
    }

    override fun setLoading(loading: Boolean)
    {
        binding.folderDetailSrl.isRefreshing = loading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // The overlay returns the chosen action under "res"; a missing or unknown value does
        // nothing.
        if (requestCode == 1454)
        {
            val result = data?.getSerializableExtra("res") as? OverlayAction
            when(result){
                OverlayAction.MOVE -> presenter.refreshMessages()
                // Acts on controller.selectedMessages as they are when the result arrives, so a
                // showFolder or showMessages call while the overlay is open would leave this with
                // an empty selection.
                OverlayAction.DELETE -> presenter.deleteMessages(controller.selectedMessages)
                OverlayAction.ARCHIVE -> presenter.archiveMessages(controller.selectedMessages)
                // READ passes false and UNREAD passes true as the second argument.
                OverlayAction.READ -> presenter.setMessagesRead(controller.selectedMessages, false)
                OverlayAction.UNREAD -> presenter.setMessagesRead(controller.selectedMessages, true)
                else -> {}
            }
        }
        if (requestCode == 2469)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                val selectedFolders =
                    data?.getSerializableExtra("selectedFolders") as? ArrayList<Folder>
                val parents = data?.getSerializableExtra("selectedParentFolders") as? ArrayList<Folder>
                // Parents are matched to the selected folders by index; when the parent list is
                // missing or shorter, the parent is set to null.
                selectedFolders?.forEachIndexed { idx, folder ->
                    folder.parentFolder = parents?.getOrNull(idx)
                }

                // Only the first chosen folder is used, and nothing moves if no folder came back
                // or its id is null.
                val selectedFolder = selectedFolders?.firstOrNull()

                selectedFolder?.id?.let { folderId ->
                    presenter.moveMessages(folderId, controller.selectedMessages)
                }
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Listeners">

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.folder, menu)

        menu.setGroupVisible(0, true)
        // The items are taken by position (0 edit, 1 search, 2 done) in R.menu.folder, so
        // reordering that menu would mix up these references.
        editMenuItem = menu.getItem(0)
        editMenuItem?.title = Translation.defaultSection.edit

        searchMenuItem = menu.getItem(1)

        doneMenuItem = menu.getItem(2)
        doneMenuItem?.title = Translation.overlaymenu.done

        searchMenuItem?.setOnActionExpandListener(object: MenuItem.OnActionExpandListener
        {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean
            {
                Logger.log("onMenuItemActionCollapse")
                // Collapsing the search action view brings back the normal title and controls.
                resetSearch()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean
            {
                Logger.log("onMenuItemActionExpand")
                return true
            }
        })

        // Done starts hidden; setSelectionMode shows it only in multi-select.
        doneMenuItem?.isVisible = false

        setupSearchView(searchMenuItem?.actionView as? SearchView)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Edit and done both toggle: edit is shown only in NORMAL and so enters MULTI, while done
        // is shown only in multi-select and so leaves it.
        if (item.itemId == R.id.folder_edit)
        {
            setSelectionMode(false)
            return true
        }
        if (item.itemId == R.id.folder_done)
        {
            setSelectionMode(false)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume()
    {
        // resultOk is a static flag on NewFolderActivity; clearing it here makes the refresh
        // happen only once per result.
        if (NewFolderActivity.resultOk)
        {
            refreshFolder(true)
            NewFolderActivity.resultOk = false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        EventBus.get(this).register(this)

        // The presenter must be attached before loadFolder asks it to open the folder.
        presenter.attachView(this)

        setupController()

        binding.folderDetailSrl.setOnRefreshListener {
            // A pull to refresh passes false, while a returning NewFolderActivity result passes
            // true through onResume.
            refreshFolder(false)
        }

        setupToolbarTitle()
        loadFolder()
        binding.foldersDetailsFab.setOnClickListener {
            // With a selection, the button opens the action overlay; with none, it opens
            // NewFolderFragment without arguments.
            if(controller.selectedMessages.isNotEmpty()) {
                startActivityForResult(OverlayActivity.createIntent(it.context, buildOverlayActions()), 1454)
            }else{
                getBaseActivityChecked()?.showFragment(NewFolderFragment::class.java, null)
            }
        }
    }

    override fun onRetry()
    {
        // Back first leaves search and multi-select; only in NORMAL mode does it pass on to the
        // activity's back handling.
        if (controller.folderMode != FolderMode.NORMAL)
        {
            resetSearch()
            setSelectionMode(true)
            controller.folderMode = FolderMode.NORMAL
            controller.requestModelBuild()
        }
        else
            baseActivity?.onBackPressed()
    }

    // </editor-fold>
}
