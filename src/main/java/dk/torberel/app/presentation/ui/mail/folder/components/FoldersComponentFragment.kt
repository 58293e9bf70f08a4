/*
 * A folder screen that lists system folders and a nested tree of user folders, and switches
 * between normal browsing, picking a target folder, and editing. The presenter pushes data in
 * through showFolders and showSelectableFolders, which inflate one row per folder and store the
 * Folder in the row's tag. updateUiForMode later rebinds those existing rows from their tags for
 * the current folderMode without reloading anything. onViewCreated must inject dependencies and
 * choose the mode before it attaches the presenter, so the first render already uses that mode.
 * When picking, the Done item returns the checked folder to the launching activity as its result.
 */
package dk.torberel.app.presentation.ui.mail.folder.components

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import config.AppConfig
import app.binding.FoldersBinding
import app.binding.FolderItemBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewCallback
import dk.torberel.app.presentation.base.findToolbar
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment
import app.extensions.getIconResId
import javax.inject.Inject
import sv.torberel.activities.R
import viewbinding.viewBinding

/**
 * Serves both as the view the presenter drives and as the retry callback handled in onRetry.
 */
class FoldersComponentFragment : BaseFragment(R.layout.fragment_folders_component), FoldersComponentView, ViewCallback
{
    companion object
    {
        // Held in the companion, so the flag is shared by every instance and outlives the
        // fragment; onResume clears it when it reloads.
        private var refreshOnResume = false
        // Sets the shared flag so that the next onResume of any instance reloads through the
        // presenter.
        fun setRefreshOnResume(boolean: Boolean)
        {
            refreshOnResume = boolean
        }
    }

    // Filled by cache.injectFolderComponent in onViewCreated, so this field and appConfig can't be
    // read before that call.
    @Inject lateinit var presenter: FoldersComponentListener
    @Inject lateinit var appConfig: AppConfig

    // Read from the launching intent's "selectFolder" extra; when true, bindCheckboxItem relabels
    // the inbox row with the stored user.
    private var selectFolder: Boolean = false

    // The single checked folder while picking and its checkbox; both are null when nothing is
    // checked.
    private var selectedFolder: Folder? = null
    private var selectedButton: ImageButton? = null
    private var user: User? = null

    private val binding: FoldersBinding by viewBinding(FoldersBinding::bind)
    // Copies of the lists the presenter last sent; userFolders.size tells NewFolderFragment
    // whether the new folder is the first one.
    private val systemFolders = mutableListOf<Folder>()
    private val userFolders = mutableListOf<Folder>()
    // Decides how every row is bound and which toolbar is built; changed only by the menu items,
    // onRetry and the "pick" extra.
    private var folderMode: FolderMode = FolderMode.NORMAL

    override fun setLoading(loading: Boolean)
    {
        binding.refreshSrl.isRefreshing = loading
        // Only the end of a load starts the slide-in, and animateSelectMode itself does nothing
        // outside SELECT.
        if(!loading)
            animateSelectMode()
    }

    private fun setupNormalToolbar()
    {
        val toolbar = findToolbar()
        toolbar?.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        toolbar?.title = Translation.folders.foldersHeader
        toolbar?.setNavigationOnClickListener {
            baseActivity?.onBackPressed()
        }
        // The Edit item exists only when the config allows folder editing; tapping it switches to
        // EDIT and rebinds all rows in place.
        if (appConfig.canEditFolders())
        {
            toolbar?.menu?.add(Translation.folders.topbarEdit)?.apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    folderMode = FolderMode.EDIT
                    updateUiForMode()

                    true
                }
            }
        }
    }

    private fun setupChooseLocationToolbar()
    {
        val toolbar = findToolbar()
        toolbar?.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        toolbar?.setNavigationOnClickListener {
            baseActivity?.onBackPressed()
        }

        toolbar?.title = Translation.overlaymenu.chooseLocation
        toolbar?.menu?.add(Translation.overlaymenu.done)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                val retVal = Intent()

                // Done with a checked folder returns RESULT_OK; with nothing checked it returns
                // RESULT_CANCELED. Both close the activity.
                if(selectedFolder != null)
                {
                    var parent = selectedFolder
                    // Drops the parent link that renderFolderTree set, so the ancestor chain is
                    // not attached to the result.
                    parent?.parentFolder = null
                    retVal.putExtra("res", selectedFolder)
                    // Passes the launching intent's "message_to_move" list through unchanged, so
                    // the caller gets back the messages together with the chosen folder.
                    val toMoveUid = baseActivity?.intent?.getSerializableExtra("message_to_move") as? ArrayList<*>
                    if(toMoveUid != null)
                        retVal.putExtra("message_to_move", toMoveUid)
                    baseActivity?.setResult(Activity.RESULT_OK, retVal)
                    baseActivity?.finish()
                }
                else
                {
                    baseActivity?.setResult(Activity.RESULT_CANCELED)
                    baseActivity?.finish()
                }
                true
            }
        }
    }

    private fun setupEditToolbar()
    {
        val toolbar = findToolbar()
        toolbar?.title = Translation.folders.topbarEdit
        // Edit mode has no back arrow, so the only way out is the Close item or onRetry.
        toolbar?.navigationIcon = null
        toolbar?.menu?.add(Translation.defaultSection.close)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                folderMode = FolderMode.NORMAL
                updateUiForMode()

                true
            }
        }
    }

    private fun showNewFolderDialog()
    {
        val dialog = NewFolderFragment()
        // overrideUser follows the "override_user" argument, and firstFolder is true only when no
        // user folders are loaded.
        getBaseActivityChecked()?.showFragment(NewFolderFragment::class.java, NewFolderFragment.createArguments(overrideUser = isSelectionMode(), firstFolder = userFolders.size == 0))
    }

    private fun showEditFolder(folder: Folder?)
    {

        getBaseActivityChecked()?.showFragment(NewFolderFragment::class.java, NewFolderFragment.createArguments(folder = folder))
    }

    private fun clearSelection()
    {
        selectedButton?.isSelected = false
    }

    // Toggles the tapped checkbox. Example: A is checked and B is tapped, so B is selected and
    // clearSelection unchecks A, leaving B as the selection. Tapping B again unchecks it and
    // clears both fields.
    private fun selectFolderButton(button: ImageButton?, folder: Folder)
    {
        if(button == null)
            return
        if(button.isSelected)
        {
            clearSelection()
            selectedFolder = null
            selectedButton = null
        }
        else
        {
            // The new button is marked before clearSelection runs, because clearSelection still
            // points at the previous button and unchecks only that one.
            button.isSelected = true
            clearSelection()
            selectedFolder = folder
            selectedButton = button
        }
    }

    private fun bindCheckboxItem(itemBinding: FolderItemBinding, folder: Folder)
    {
        itemBinding.arrowFl.visibility = View.GONE
        itemBinding.editIv.visibility = View.GONE
        itemBinding.checkboxIb.visibility = View.VISIBLE
        // The checkbox and the whole row share one toggle, so tapping either gives the same
        // result.
        itemBinding.checkboxIb.setOnClickListener {
            selectFolderButton(itemBinding.checkboxIb, folder)
        }
        itemBinding.root.setOnClickListener {
            selectFolderButton(itemBinding.checkboxIb, folder)
        }

        // When the inbox is chosen with selectFolder on, the Folder object itself gets id 0 and
        // the user's name. Picking it therefore returns those values.
        if(selectFolder && folder.type == FolderType.INBOX)
        {
            user?.let {  user ->
                folder.id = 0
                folder.name = user.name
                itemBinding.nameTv.text = folder.name
                context?.let {
                    // Loads the user's avatar circle-cropped, with a grey profile icon as
                    // placeholder.
                    Glide.with(it)
                        .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_48_profile_grey))
                        .load(user.avatarUri)
                        .into(itemBinding.icon)
                }
            }

        }
    }

    private fun bindArrowItem(itemBinding: FolderItemBinding, folder: Folder)
    {
        itemBinding.arrowFl.visibility = View.VISIBLE
        itemBinding.checkboxIb.visibility = View.GONE
        itemBinding.editIv.visibility = View.GONE

        // In normal mode a tap only reports the folder to the presenter, which decides what
        // happens next.
        itemBinding.root.setOnClickListener {
            presenter.onFolderSelected(folder)
        }
    }

    private fun bindEditItem(itemBinding: FolderItemBinding)
    {
        itemBinding.arrowFl.visibility = View.GONE
        itemBinding.checkboxIb.visibility = View.GONE
        // The Folder comes from the row's tag, so a row must be tagged before it is bound here.
        val folder = itemBinding.root.tag as Folder
        // A null type gives null, and null == false is false, so rows without a type are treated
        // like system folders and made unclickable.
        if(folder.type?.isSystemFolder() == false)
        {
            itemBinding.editIv.visibility = View.VISIBLE
            itemBinding.root.setOnClickListener {
                showEditFolder(folder)
            }
        }
        else
            itemBinding.root.isClickable = false
    }

    // Walks the tree depth-first. Each child row goes into the same flat foldersLl right after its
    // parent, so nesting shows only through row order and indentation.
    private fun renderFolderTree(folders: List<Folder>, depth: Int, folder: Folder?)
    {
        val inflater = LayoutInflater.from(context)
        folders.forEach {

            // Top-level folders get a null parent, and deeper ones point at the folder whose
            // children are being rendered.
            if(folder != null)
                it.parentFolder = folder
            else
                it.parentFolder = null

            val itemBinding = FolderItemBinding.inflate(inflater, binding.foldersLl, false)
            itemBinding.root.tag = it

            //Handle padding based on depth
            (resources.displayMetrics.density * 40 * depth).also { indent ->
                itemBinding.root.setPadding(if(indent != 0f) indent.toInt() else (resources.displayMetrics.density * 16).toInt(), itemBinding.root.paddingTop, itemBinding.root.paddingRight, itemBinding.root.paddingBottom)
            }


            itemBinding.nameTv.text = it.name
            // An unread badge replaces the chevron, and the chevron shows only when the count is
            // zero.
            if (it.unreadCount != 0)
            {
                itemBinding.badgeCountTv.visibility = View.VISIBLE
                itemBinding.badgeCountTv.text = it.unreadCount.toString()
                itemBinding.chevronRightIv.visibility = View.GONE
            }
            else
            {
                itemBinding.badgeCountTv.visibility = View.GONE
                itemBinding.chevronRightIv.visibility = View.VISIBLE
            }
            it.type?.let { type ->
                itemBinding.icon.setImageResource(type.getIconResId())
                // User folder icons get a multiply tint, while system rows in showFolders are left
                // untinted.
                itemBinding.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.darkGreyBlue), PorterDuff.Mode.MULTIPLY)
            }

            when (folderMode)
            {
                // MULTI binds nothing, so the row keeps no click handling from this method.
                FolderMode.MULTI -> {}
                FolderMode.NORMAL ->
                {
                    bindArrowItem(itemBinding, it)
                }
                FolderMode.SELECT ->
                {
                    bindCheckboxItem(itemBinding, it)
                }
                FolderMode.EDIT ->
                {
                    bindEditItem(itemBinding)
                }
            }

            binding.foldersLl.addView(itemBinding.root)

            //Render folders
            val subFolders = it.folders
            if (subFolders.isNotEmpty())
                renderFolderTree(subFolders, depth + 1, it)
        }
    }

    // Resets shared state first, then applies the current mode. The menu is cleared because each
    // setup method adds its own item, and without the clear items would pile up on every switch.
    private fun updateUiForMode()
    {
        // Pull-to-refresh works only in NORMAL.
        binding.refreshSrl.isEnabled = folderMode == FolderMode.NORMAL
        findToolbar()?.menu?.clear()
        binding.mainFab.visibility = View.GONE
        binding.systemFoldersLl.alpha = 1f
        binding.systemFoldersLl.isClickable = true
        when (folderMode)
        {
            FolderMode.MULTI -> {}
            FolderMode.NORMAL ->
            {
                setupNormalToolbar()
                binding.systemFoldersLl.forEach {
                    val itemBinding = FolderItemBinding.bind(it)
                    bindArrowItem(itemBinding, it.tag as Folder)
                }
                binding.foldersLl.forEach {
                    val itemBinding = FolderItemBinding.bind(it)
                    // Hides the edit icon again after leaving EDIT, because bindArrowItem does not
                    // touch it once shown.
                    itemBinding.editIv.visibility = View.GONE
                    itemBinding.arrowFl.visibility = View.VISIBLE
                    bindArrowItem(itemBinding, it.tag as Folder)
                }

                // The add button's listener is set only here. onViewCreated hides the button when
                // folders can't be edited.
                binding.addFolderBtn.setOnClickListener {
                    showNewFolderDialog()
                }
                binding.editMarginView.visibility = View.GONE
                binding.systemFoldersLl.visibility = View.VISIBLE

            }
            FolderMode.SELECT ->
            {
                setupChooseLocationToolbar()
                binding.editMarginView.visibility = View.GONE
                // While picking, the system folders are hidden, so only user folder rows can be
                // checked.
                binding.systemFoldersLl.visibility = View.GONE
            }
            FolderMode.EDIT ->
            {
                setupEditToolbar()
                //If edit - we render the edit mode differently.
                binding.editMarginView.visibility = View.VISIBLE
                binding.systemFoldersLl.visibility = View.GONE

                binding.foldersLl.forEach {
                    val itemBinding = FolderItemBinding.bind(it)
                    bindEditItem(itemBinding)
                }

                // The FAB shows only in EDIT because the reset above hides it for every mode.
                binding.mainFab.visibility = View.VISIBLE
            }
        }
    }

    // Replaces all system rows. Rows are bound for EDIT when in that mode, and otherwise bound for
    // normal taps, even in SELECT where the list is hidden.
    override fun showFolders(folders: List<Folder>)
    {
        systemFolders.clear()
        systemFolders.addAll(folders)
        binding.systemFoldersLl.removeAllViews()
        val inflater = LayoutInflater.from(context)
        folders.forEach {
            val itemBinding = FolderItemBinding.inflate(inflater, binding.systemFoldersLl, false)
            itemBinding.root.tag = it
            itemBinding.nameTv.text = it.name
            // The count text is always set, and only the badge's visibility depends on whether it
            // is zero.
            itemBinding.badgeCountTv.text = it.unreadCount.toString()
            itemBinding.badgeCountTv.visibility = if(it.unreadCount != 0) View.VISIBLE else View.GONE
            itemBinding.chevronRightIv.visibility = if(it.unreadCount == 0) View.VISIBLE else View.GONE

            when (folderMode)
            {
                FolderMode.EDIT -> {
                    bindEditItem(itemBinding)
                }
                else ->
                {
                    bindArrowItem(itemBinding, it)
                }
            }

            it.type?.let { type ->
                itemBinding.icon.setImageResource(type.getIconResId())
            }

            binding.systemFoldersLl.addView(itemBinding.root)


        }
    }

    // Replaces all user rows. An empty list shows the empty-state view and hides the divider, and
    // nothing is rendered.
    override fun showSelectableFolders(folders: List<Folder>)
    {
        userFolders.clear()
        userFolders.addAll(folders)
        binding.foldersLl.removeAllViews()
        binding.userFolderEmptyLl.visibility = if(folders.isEmpty()) View.VISIBLE else View.GONE
        binding.bottomDivider.visibility = if(folders.isNotEmpty()) View.VISIBLE else View.GONE

        if(folders.isNotEmpty())
        {
            renderFolderTree(folders, 0, null)
        }
    }

    override fun getFolderMode(): FolderMode
    {
        return folderMode
    }

    override fun setRefreshing(b: Boolean)
    {
        binding.refreshSrl.isRefreshing = b
    }

    override fun showProgress(show: Boolean)
    {
        binding.progressFl.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Must arrive before the user folders are rendered for the inbox relabelling in
    // bindCheckboxItem to take effect.
    override fun showUser(user: User?)
    {
        this.user = user //holds a reference to user to be used for select
    }

    // Retry leaves EDIT for NORMAL; in any other mode it leaves the screen.
    override fun onRetry()
    {
        if (folderMode == FolderMode.EDIT)
        {
            folderMode = FolderMode.NORMAL
            updateUiForMode()
        }
        else
            baseActivity?.goBack()
    }

    override fun isSelectionMode(): Boolean
    {
        // A missing arguments bundle or key counts as false.
        return arguments?.getBoolean("override_user") ?: false
    }

    private fun animateSelectMode()
    {
        if (folderMode == FolderMode.SELECT)
        {
            // A one-second slide-in from the bottom, played each time a load finishes in SELECT.
            val animationSlideInLeft: Animation = AnimationUtils.loadAnimation(context, dk.nodes.nstack.R.anim.abc_slide_in_bottom)
            animationSlideInLeft.duration = 1000
            view?.startAnimation(animationSlideInLeft)
        }
    }

    override fun onResume()
    {
        // Checked before super.onResume; one reload per time the flag is set.
        if(refreshOnResume)
        {
            refreshOnResume = false
            // The same call pull-to-refresh uses, so it serves as the reload here.
            presenter.onClose()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any use of appConfig or presenter below.
        cache.injectFolderComponent(this)
        if(!appConfig.canEditFolders())
            binding.addFolderBtn.visibility = View.GONE

        // The "pick" extra puts the screen in SELECT before the presenter attaches, so loaded rows
        // are bound as checkboxes.
        if (baseActivity?.intent?.getBooleanExtra("pick", false) == true)
            folderMode = FolderMode.SELECT

        selectFolder = baseActivity?.intent?.getBooleanExtra("selectFolder", false) ?: false

        presenter.attachView(this)

        binding.mainFab.setOnClickListener {
            showNewFolderDialog()
        }
        binding.refreshSrl.setOnRefreshListener {
            presenter.onClose()
        }
        // Builds the toolbar and visibility for the starting mode; rows loaded later bind
        // themselves from folderMode.
        updateUiForMode()
    }
}
