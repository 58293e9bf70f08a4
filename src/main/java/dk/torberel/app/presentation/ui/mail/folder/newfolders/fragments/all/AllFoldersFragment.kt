/*
 * Shows a user's mail folders in an Epoxy list with three behaviours: normal browsing, an edit
 * mode that reveals the create-folder button, and a select-only picker that offers only a done
 * action. The arguments set by newInstance are read lazily from the bundle. onViewCreated injects
 * dependencies, builds the controller, attaches the presenter and starts the first load. The
 * presenter answers through showFolders, showMultiFolders, setLoading and showEmptyView, which
 * push data into the controller, while clicks and selections go out through folderNavigator. The
 * menu items are captured in onPrepareOptionsMenu and reused by edit toggling and search, so they
 * stay null until the menu has been prepared.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import app.binding.FragmentAllFoldersBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewCallback
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import dk.nodes.nstack.kotlin.util.extensions.hide
import dk.nodes.nstack.kotlin.util.extensions.show
import helpers.ViewHelper
import injection.EventBus
import javax.inject.Inject
import logging.Logger
import sv.torberel.activities.R
import viewbinding.viewBinding

class AllFoldersFragment : BaseFragment(R.layout.fragment_all_folders), AllFoldersComponentView, ViewCallback
{
    private val binding by viewBinding(FragmentAllFoldersBinding::bind)
    // A missing userId, or one stored as null by newInstance, becomes null here instead of
    // throwing.
    private val userId: Int? by lazy { this.requireArguments().get("userId") as? Int }
    // A missing userName becomes an empty string. showMultiFolders treats that as no name, and the
    // action bar title then starts with a space.
    private val userName: String by lazy { this.requireArguments().getString("userName") ?: "" }
    // This cast throws if the key is absent, but newInstance always stores a mode and defaults it
    // to NORMAL.
    private val folderMode: FolderMode by lazy { this.requireArguments().getSerializable("folderMode") as FolderMode }
    private val selectOnly: Boolean by lazy { this.requireArguments().getBoolean("selectOnly", false) }
    // Holds the last list from the presenter so applyFolders can resend it; it is null before the
    // first result.
    private var folders: List<Folder>? = null
    // Once a submit longer than three characters sets this flag, later submits of any length are
    // applied until resetSearch clears it.
    private var searchActive: Boolean = false
    private var searchMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null
    private var doneMenuItem: MenuItem? = null

    // Assigned in onViewCreated, so every path that touches the controller must run after the view
    // is created.
    private lateinit var controller: AllFoldersEpoxyController

    @Inject
    lateinit var presenter: AllFoldersView

    @Inject
    lateinit var folderNavigator: NewFolderView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.folder, menu)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Restores the search item and up arrow, which an open search may have hidden.
        setToolbarVisible(true)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when
        {
            item.itemId == R.id.folder_edit -> toggleEditMode()
            // In picker mode this is the only visible item, and it hands off to the navigator's
            // dialog.
            item.itemId == R.id.folder_done -> folderNavigator.showNewFolderDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu)
    {
        super.onPrepareOptionsMenu(menu)
        menu.setGroupVisible(0, true)
        // The items are taken by position, so their order in R.menu.folder must stay search, edit,
        // done.
        this.searchMenuItem = menu.getItem(0)
        this.searchMenuItem?.title = Translation.defaultSection.edit

        this.editMenuItem = menu.getItem(1)
        this.doneMenuItem = menu.getItem(2)
        this.doneMenuItem?.title = Translation.overlaymenu.done

        // A picker shows only done; otherwise search and edit are shown and done is hidden.
        this.searchMenuItem?.setVisible(!selectOnly)
        this.editMenuItem?.setVisible(!selectOnly)
        this.doneMenuItem?.setVisible(selectOnly)

        // set search on action expand
        val menuItem = this.editMenuItem

        menuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener
        {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean
            {
                Logger.log("onMenuItemActionExpand")
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean
            {
                Logger.log("onMenuItemActionCollapse")
                resetSearch()

                return true
            }
        })
        // If the action view is not a SearchView, the safe cast yields null and setupSearchView
        // wires nothing.
        val searchView = menuItem?.actionView as? SearchView
        setupSearchView(searchView)
    }

    private fun resetSearch()
    {
        this.searchActive = false
        // This needs a live binding, so it must only run while the view exists.
        ViewHelper.hideKeyboard(requireContext(), binding.recyclerView)
        setToolbarVisible(true)
    }

    // Does nothing until the presenter has delivered a list.
    private fun applyFolders() = this.folders?.let { controller.setData(it) }

    // A reload skips the cache and keeps the current mode, so a picker stays a picker.
    private fun loadFolders() = presenter.loadAllFolders(false, userId, controller.folderMode)

    // Passes the controller's current mode, which may be EDIT, not the mode the fragment was
    // created with.
    private fun onFolderClick(folder: Folder) = folderNavigator.openFolder(folder, controller.folderMode, userId, userName)

    private fun onFolderSelect(list: List<Folder>) = folderNavigator.showFolders(list)

    override fun onResume()
    {
        // load data if new folders created
        if (NewFolderActivity.resultOk)
        {
            loadFolders()
            // The flag is cleared after use, so each pending result triggers only one reload.
            NewFolderActivity.resultOk = false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        EventBus.from(this).inject(this)

        this.controller = AllFoldersEpoxyController(::onFolderClick, ::onFolderSelect)
        // The mode is set before the presenter is attached and loading starts, so the first build
        // already uses the requested mode.
        this.controller.folderMode = folderMode

        binding.allFoldersSrl.setOnRefreshListener { loadFolders() }
        binding.recyclerView.setController(this.controller)
        this.setupActionBar()
        presenter.attachView(this)
        // The first load passes true, while swipe refresh and reloads after resume pass false.
        presenter.loadAllFolders(true, userId, folderMode)

        binding.foldersFab.setOnClickListener {
            // The button only shows outside NORMAL mode, as updateFab enforces.
            getBaseActivityChecked()?.showFragment(NewFolderFragment::class.java, null) }
        this.updateFab()
    }

    override fun showFolders(folders: List<Folder>)
    {
        this.folders = folders
        this.applyFolders()
    }

    override fun showMultiFolders(folders: List<Folder>)
    {
        // a lone inbox is named after the user, if a user name is known
        val inboxFolders = if (folders.size == 1 && folders.first().type == FolderType.INBOX)
            // For example, a single INBOX folder with userName "Sales" is shown as "Sales". Two
            // folders, or one folder that is not an inbox, pass through unchanged.
            folders.map { folder -> if (userName.isNotEmpty()) folder.copy(name = userName) else folder }
        else
            folders

        controller.setSystemFolders(inboxFolders)
    }

    override fun setLoading(loading: Boolean) {
        this.controller.isLoading = loading
        if(!loading)
        {
            // The swipe-refresh spinner is stopped only when loading ends.
            binding.allFoldersSrl.isRefreshing = false
        }
    }

    override fun showEmptyView()
    {
        this.controller.setData(listOf())
    }

    override fun onRetry()
    {
        // In edit mode outside a picker, a retry drops back to NORMAL and leaves the screen open;
        // in any other case it navigates back.
        if (controller.folderMode == FolderMode.EDIT && !selectOnly)
        {
            controller.folderMode = FolderMode.NORMAL
            // The mode is already NORMAL, so forceNormal keeps it there while the call resyncs the
            // menu, button and navigation icon.
            toggleEditMode(true)
            this.controller.requestModelBuild()
        }
        else
        {
            baseActivity?.goBack()
        }
    }

    private fun updateFab()
    {
        if (controller.folderMode != FolderMode.NORMAL)
            binding.foldersFab.show()
        else
            binding.foldersFab.hide()
    }

    private fun toggleEditMode(forceNormal: Boolean = false)
    {
        // toggle folder mode
        controller.folderMode = if (controller.folderMode == FolderMode.EDIT || forceNormal) FolderMode.NORMAL else FolderMode.EDIT

        // show / hide search and edit menuitems
        val editMode = controller.folderMode != FolderMode.NORMAL
        // Search and edit are hidden while editing and return when the mode goes back to NORMAL.
        this.editMenuItem?.isVisible = !editMode
        this.searchMenuItem?.isVisible = !editMode

        // show hide fab
        updateFab()

        // switch back arrow if edit mode
        val toolbar = this.baseActivityChecked?.getToolbar()
        // While editing, the navigation icon becomes a close icon; otherwise it is the back
        // chevron.
        val iconId = if (editMode) R.drawable.icon_48_close_red_navigationbar else R.drawable.icon_48_chevron_left_red_navigationbar
        toolbar?.setNavigationIcon(iconId)
        // A rebuild is needed so the rows redraw for the new mode.
        this.controller.requestModelBuild()
    }

    private fun setupSearchView(searchView: SearchView?)
    {
        // Lets the expanded search field use the full toolbar width.
        searchView?.setMaxWidth(Integer.MAX_VALUE)
        searchView?.setOnSearchClickListener { setToolbarVisible(false) }

        searchView?.setOnCloseListener {
            resetSearch()
            // Returning false lets the SearchView also run its default close handling.
            false
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener
        {
            override fun onQueryTextSubmit(query: String?): Boolean
            {
                // For example, a first submit of "abc" is ignored, while "abcd" is applied and
                // sets searchActive; after that, a submit of "a" is applied too.
                if ((query?.length ?: 0) > 3 || searchActive)
                {
                    searchActive = true
                    applySearchText(query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean
            {
                // Every text change is applied, with no length check.
                applySearchText(newText)
                return false
            }
        })
    }

    private fun applySearchText(text: String?)
    {
        // The query goes both to the controller for display and to the presenter for the search
        // itself.
        controller.setSearchQuery(text)
        presenter.searchInFolders(text)
    }

    private fun setupActionBar()
    {
        this.setHasOptionsMenu(true)
        // The title is the user name followed by the translated folders label.
        baseActivity?.supportActionBar?.title = "$userName ${Translation.mail.foldersButton}"
    }

    private fun setToolbarVisible(visible: Boolean)
    {
        this.searchMenuItem?.setVisible(visible)
        getBaseActivityChecked()?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    /** The screen's maker under the name the folders screen calls it by. */
    object Factory
    {
        // Delegates to the companion's newInstance with the same defaults.
        fun newInstance(userId: Int? = null, userName: String? = null, folderMode: FolderMode = FolderMode.NORMAL, selectOnly: Boolean = false): AllFoldersFragment =
            AllFoldersFragment.newInstance(userId, userName, folderMode, selectOnly)
    }

    companion object
    {
        fun newInstance(userId: Int? = null, userName: String? = null, folderMode: FolderMode = FolderMode.NORMAL, selectOnly: Boolean = false): AllFoldersFragment
        {
            val fragment = AllFoldersFragment()
            // These keys must match the lazy readers above; folderMode is stored as a Serializable
            // and read back with getSerializable.
            fragment.arguments = bundleOf(
                "userId" to userId,
                "userName" to userName,
                "folderMode" to folderMode,
                "selectOnly" to selectOnly)
            return fragment
        }
    }
}
