package app.folder

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.FolderItemBinding
import app.extensions.getIconResId
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

/**
 * As a data class, every constructor value, callbacks included, takes part in equals, so passing a
 * new lambda instance makes the row compare unequal.
 */
data class FolderRowModel(
    private val folder: Folder? = null,
    private val folderMode: FolderMode = FolderMode.NORMAL,
    private val selectFolder: Boolean = false,
    private val isSelected: Boolean = false,
    val onOpenFolder: ((folder: Folder) -> Unit) = {},
    private val onEditFolder: ((folder: Folder) -> Unit) = {},
    val onSelectFolder: ((folder: Folder) -> Unit) = {},
    private val currentUser: User? = null,
    private val level:Int = 0,
    private val highlight:String? = null,
    private val fullLengthBottomDivider: Boolean = false,
    private val fullLengthTopDivider: Boolean = false
) : EpoxyBindingModel<FolderItemBinding>(R.layout.viewholder_folder) {

    /** The row under the names the all-folders list gives its values. */
    constructor(folder: Folder?, folderMode: FolderMode, isSelected: Boolean, onClick: (Folder) -> Unit, onSelect: (Folder) -> Unit, queryString: String?, isLast: Boolean, isFirst: Boolean) :
        this(folder = folder, folderMode = folderMode, isSelected = isSelected, onOpenFolder = onClick, onSelectFolder = onSelect, highlight = queryString,
            fullLengthBottomDivider = isLast, fullLengthTopDivider = isFirst)

    /** The row under the names a folder's details give its values (a long press opens it too). */
    constructor(folder: Folder?, folderMode: FolderMode, onClick: (Folder) -> Unit, onLongClick: (Folder) -> Unit, onSelect: (Folder) -> Unit, searchQuery: String?, shouldHaveBottomMargin: Boolean, shouldHaveTopMargin: Boolean) :
        this(folder = folder, folderMode = folderMode, onOpenFolder = onClick, onSelectFolder = onSelect, highlight = searchQuery,
            fullLengthBottomDivider = shouldHaveBottomMargin, fullLengthTopDivider = shouldHaveTopMargin)

    private fun configureNormalMode(holder:FolderItemBinding, folder: Folder) {
        holder.arrowFl.visibility = View.VISIBLE
        holder.checkboxIb.visibility = View.GONE
        holder.editIv.visibility = View.GONE
        holder.root.setOnClickListener { onOpenFolder.invoke(folder) }

    }

    private fun configureSelectMode(holder:FolderItemBinding, folder: Folder) {
        holder.arrowFl.visibility = View.GONE
        holder.editIv.visibility = View.GONE
        holder.checkboxIb.visibility = View.VISIBLE
        holder.checkboxIb.isSelected = isSelected
        holder.checkboxIb.setOnClickListener {
            onSelectFolder(folder)
        }
        holder.root.setOnClickListener {
            onSelectFolder(folder)
        }

        // With selectFolder on, the inbox row stands for the current user. It writes id 0 and the
        // user's name into the shared Folder, then loads the user's avatar into the icon.
        if(selectFolder && folder.type == FolderType.INBOX) {
            if(currentUser != null) {
                folder.id = 0
                folder.name = currentUser.name
                holder.nameTv.text = folder.name
                holder.icon.apply {
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .applyDefaultRequestOptions(
                                RequestOptions.circleCropTransform()
                                    .placeholder(R.drawable.icon_48_profile_grey)
                            )
                            .load(currentUser.avatarUri)
                            .into(this)
                    }
                }
            }
        }
    }

    private fun configureEditMode(holder:FolderItemBinding, folder: Folder) {
        holder.arrowFl.visibility = View.GONE
        holder.checkboxIb.visibility = View.GONE

        // A folder with no type gets the same treatment as a system folder: no edit icon and a row
        // that can't be clicked.
        val visible = if (folder?.type != null) {
            !isSystemFolder(folder.type!!)
        } else {
            false
        }

        holder.root.apply {
            isClickable = visible
            holder.editIv.isVisible = visible
            if (visible) {
                setOnClickListener { onOpenFolder(folder) }
            }
        }
    }

    override fun FolderItemBinding.bind() {
        // Set indent
        val res = root.context.resources
        // Indent is 40dp per level, and level 0 falls back to 16dp. At density 2, level 2 gives
        // 160px and level 0 gives 32px.
        val d1 = 40f * res.displayMetrics.density * (level)
        val padding = if(d1 == 0f) {
            16f * res.displayMetrics.density
        }
        else {
            d1
        }
        folderLl.setPadding(padding.toInt(),folderLl.paddingTop,folderLl.paddingRight,folderLl.paddingBottom)
        root.setBackgroundColor(ContextCompat.getColor(root.context, dk.nodes.nstack.R.color.white))
        // With a null folder only the indent and background are set, and all other views keep
        // their previous state.
        folder?.also { folder ->
            nameTv.text = folder.name
            nameTv.highlight(highlight)
            badgeCountTv.isVisible = folder.unreadCount != 0
            // The right chevron is only shown when there is no unread badge
            chevronRightIv.isVisible = folder.unreadCount == 0
            if (folder.unreadCount != 0) {
                badgeCountTv.text = folder.unreadCount.toString()
            }
            folder.type?.also { t ->
                icon.setImageResource(t.getIconResId())
                val color = ContextCompat.getColor(root.context, R.color.rougeTwo)
                icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }

            // MULTI uses the same row setup as EDIT.
            when (folderMode) {
                FolderMode.NORMAL -> configureNormalMode( this, folder)
                FolderMode.EDIT -> configureEditMode(this, folder)
                FolderMode.SELECT -> configureSelectMode(this, folder)
                FolderMode.MULTI -> configureEditMode(this, folder)
            }
            topFullLineV.isVisible = fullLengthTopDivider
            underFullLineV.isVisible = fullLengthBottomDivider
            // The short underline is shown only when the full-length bottom divider is hidden.
            underLineV.isVisible = !fullLengthBottomDivider
        }
    }
}
