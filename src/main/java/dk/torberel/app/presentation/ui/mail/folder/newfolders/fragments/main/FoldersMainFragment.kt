/*
 * Shows mail folders in two tabs, the user's own folders and folders shared with them, using one
 * list whose Epoxy controller is swapped to match the tab. The presenter pushes data back through
 * the view methods here, which fill the two controllers and pick the active one. Clicks in either
 * controller go to folderNavigator to open a folder or all folders, with or without a shared user.
 * The selected tab is kept in folderNavigator.mainFragment, so rebuilding the tabs reselects the
 * last chosen one.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.binding.FolderListBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.ui.mail.folder.newfolders.openAllWithDefaults
import dk.torberel.app.presentation.ui.mail.folder.newfolders.openFolderWithDefaults
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView
import injection.EventBus
import sv.torberel.activities.R
import viewbinding.viewBinding

class FoldersMainFragment : BaseFragment(R.layout.fragment_folder), NewFoldersView
{
    private val binding: FolderListBinding by viewBinding(FolderListBinding::bind)

    lateinit var presenter: NewFoldersPresenterView
    lateinit var folderNavigator: NewFolderView
    private lateinit var controller: UserFoldersEpoxyController
    private lateinit var sharedUserController: SharedFolderEpoxyController

    // With no user given, the navigator gets null for both user id and name, so this opens the
    // signed-in user's own folders.
    private fun openAllFolders(user: SharedUser? = null)
    {
        folderNavigator.showSharedUser(user)
        folderNavigator.openAllWithDefaults(user?.userId, user?.name)
    }

    private fun openFolder(folder: Folder, user: SharedUser? = null)
    {
        folderNavigator.showSharedUser(user)
        folderNavigator.openFolderWithDefaults(folder, userId = user?.userId, userName = user?.name)
    }

    // This only asks the navigator to refresh folders; the own-folders controller calls it for its
    // "all senders" entry.
    private fun goBack()
    {
        folderNavigator.refreshFolders()
    }

    private fun setupControllers()
    {
        // Every callback of the own-folders controller leaves the shared user at its null default.
        controller = UserFoldersEpoxyController(object : UserFoldersEpoxyController.Callback
        {
            override fun onFolderClick(folder: Folder)
            {
                openFolder(folder)
            }

            override fun onAllSendersClicked()
            {
                goBack()
            }

            override fun onAllFoldersClicked()
            {
                openAllFolders()
            }
        })
        // These function references let the shared controller pass the chosen shared user, so the
        // navigator shows that user before opening.
        sharedUserController = SharedFolderEpoxyController(::openFolder, ::openAllFolders)
    }

    private fun setupTabs()
    {
        (baseActivity as? NewFolderActivity)?.let { activity ->
            activity.mainTabLayout?.let { tabs ->
                // reset the listeners
                folderNavigator.addTabListener(null)

                // reset the tabs
                tabs.visibility = View.VISIBLE
                // Clearing first stops tabs piling up each time the view is created again.
                tabs.removeAllTabs()
                val myFoldersTab = tabs.newTab().setText(Translation.folders.myFolders).setTag(FolderTab.MyFolders)
                val sharedFoldersTab = tabs.newTab().setText(Translation.folders.sharedWithMe).setTag(FolderTab.SharedFolders)
                tabs.addTab(myFoldersTab)
                tabs.addTab(sharedFoldersTab)

                // The stored tab is selected before the new listener is handed to the navigator,
                // and the presenter is told of it directly at the end of this method.
                when (folderNavigator.mainFragment)
                {
                    FolderTab.MyFolders -> myFoldersTab.select()
                    FolderTab.SharedFolders -> sharedFoldersTab.select()
                }

                folderNavigator.addTabListener(object : TabLayout.OnTabSelectedListener
                {
                    override fun onTabReselected(p0: TabLayout.Tab?)
                    {
                        // not handled
                    }

                    override fun onTabSelected(p0: TabLayout.Tab?)
                    {
                        (p0?.tag as FolderTab)?.let { tab ->
                            presenter.selectFolderTab(tab)
                            folderNavigator.mainFragment = tab
                        }
                    }

                    override fun onTabUnselected(p0: TabLayout.Tab?)
                    {
                        // not handled
                    }
                })

                presenter.selectFolderTab(folderNavigator.mainFragment)
            }
        }
    }

    private fun setupSwipeRefresh()
    {
        binding.folderSwipe.setOnRefreshListener {
            // A pull refreshes whichever tab is current; the spinner is stopped again through
            // setLoading.
            presenter.highlightFolderTab(folderNavigator.mainFragment)
        }
    }

    private fun setupActionBar()
    {
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        baseActivity?.supportActionBar?.title = Translation.folders.foldersHeader
    }

    override fun showMyFolders(folders: List<Folder>)
    {
        controller.setSystemFolders(folders)
    }

    override fun showSharedFolders(folders: List<Folder>)
    {
        // Shared folders also go to the own-folders controller, as its user folders, not to
        // sharedUserController.
        controller.setUserFolders(folders)
    }

    override fun setLoading(loading: Boolean)
    {
        binding.folderSwipe.isRefreshing = loading
        controller.setLoading(loading)
    }

    override fun showError(name: String)
    {
        controller.setUserName(name)
    }

    override fun showFolderItems(statusList: List<FolderStatus>)
    {
        // Only the shared-with-me controller receives this status list.
        sharedUserController.setData(statusList)
    }

    override fun showFolderTab(tab: FolderTab)
    {
        // Both tabs use the same RecyclerView; switching tabs swaps its controller instead of
        // swapping views.
        when (tab)
        {
            FolderTab.MyFolders -> binding.folderList.setController(controller)
            FolderTab.SharedFolders -> binding.folderList.setController(sharedUserController)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.folder, menu)
        // Group 0 of the inflated folder menu is hidden on this screen.
        menu.setGroupVisible(0, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // injects presenter and folderNavigator
        EventBus.from(this).inject(this)
        setupControllers()
        setupActionBar()
        setupTabs()
        presenter.attachView(this)
        setupSwipeRefresh()
    }
}
