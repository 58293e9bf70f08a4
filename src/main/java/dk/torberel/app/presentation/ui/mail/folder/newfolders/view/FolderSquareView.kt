package dk.torberel.app.presentation.ui.mail.folder.newfolders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.binding.FolderSquareSingleBinding
import app.extensions.getIconResId
import logging.Logger
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.nodes.nstack.R
import dk.nodes.nstack.kotlin.util.extensions.getDp

/**
 * Exposes the one (Context, AttributeSet) constructor for inflation from XML; attrs is non-null,
 * so code-only construction must pass one.
 */
class FolderSquareView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onFolderClick: (Folder) -> Unit = {}

    init {
        // isInEditMode is true only in the layout editor, so these sample folders never appear at
        // runtime.
        if (isInEditMode) {
            val folders = listOf(
                Folder(954439, "Inbox", FolderType.INBOX, 150, emptyList(), null),
                Folder(954442, "Drafts", FolderType.DRAFTS, 0, emptyList(), null),
                Folder(954440, "Deleted mail", FolderType.DELETED, 96, emptyList(), null),
                Folder(954441, "Sent mail", FolderType.SENT, 3, emptyList(), null)
            )
            setData(folders)
        }
    }

    private fun addFolderViews(folders: List<Folder>) {
        // Holds one generated id per folder, in folder order; the chaining loop uses it to find
        // each neighbour by position.
        val folderViewIds: Array<Int?> = arrayOfNulls(folders.size)
        if (isInEditMode) this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        folders.forEachIndexed { index, folder ->
            Logger.log(folder.toString())
            val folderView = FolderSquareSingleBinding.inflate(LayoutInflater.from(context), this, false)
            folderView.folderName1Tv.text = folder.name
            // INVISIBLE rather than GONE keeps the badge's layout space when the count is zero.
            if (folder.unreadCount != 0) {
                folderView.badgeCountTv.visibility = View.VISIBLE
                folderView.badgeCountTv.text = folder.unreadCount.toString()
            } else {
                folderView.badgeCountTv.visibility = View.INVISIBLE
            }
            folder.type?.let { folderType ->
                ContextCompat.getDrawable(context, folderType.getIconResId())?.let { folderDrawable ->
                    val wrappedDrawable = DrawableCompat.wrap(folderDrawable)
                    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, sv.torberel.activities.R.color.darkGreyBlue))
                    folderView.folderIconIv.setImageDrawable(folderDrawable)
                }
            }

            // Constraints refer to views by id, and inflated roots would otherwise share the
            // layout's id, so each one gets a unique generated id.
            folderView.root.id = View.generateViewId()
            // Width 0 is match-constraint: each square's width comes from its horizontal
            // constraints.
            this.addView(folderView.root, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            // Captures this folder, so each square reports its own Folder.
            folderView.root.setOnClickListener { onFolderClick(folder) }
            folderViewIds[index] = folderView.root.id
        }

        // Chain the folder views horizontally: first to the parent's start, last to the parent's end
        folderViewIds.toList().forEachIndexed { index, viewId ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)

            // Every slot was filled in the loop above, so the id is never null here. An empty
            // folder list leaves the array empty and nothing is chained.
            this.constrainToParentVertically(constraintSet, viewId!!)

            when {
                // With four folders A, B, C, D: A goes to the parent start and to B, B and C link
                // to both neighbours, and D links to C and the parent end.
                index == 0 -> {
                    constrainToParentStart(constraintSet, viewId)
                    // A single folder has no neighbour, so it is bound to both parent edges.
                    if (folders.size != 1) {
                        constrainEndToStartOf(constraintSet, viewId, folderViewIds[index + 1])
                    } else {
                        constrainToParentEnd(constraintSet, viewId)
                    }
                }
                index != folders.lastIndex -> {
                    constrainEndToStartOf(constraintSet, viewId, folderViewIds[index + 1])
                    constrainStartToEndOf(constraintSet, viewId, folderViewIds[index - 1])
                }
                else -> {
                    constrainStartToEndOf(constraintSet, viewId, folderViewIds[index - 1])
                    constrainToParentEnd(constraintSet, viewId)
                }
            }

            constraintSet.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT)

            constraintSet.applyTo(this)
        }
    }

    private fun constrainToParentEnd(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.setMargin(viewId, ConstraintSet.END, getDp(16))
    }

    private fun constrainToParentStart(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.setMargin(viewId, ConstraintSet.START, getDp(8))
    }

    private fun constrainEndToStartOf(constraintSet: ConstraintSet, viewId: Int, nextViewId: Int?) {
        nextViewId?.let {
            constraintSet.connect(viewId, ConstraintSet.END, nextViewId, ConstraintSet.START, 0)
        }
    }

    private fun constrainStartToEndOf(constraintSet: ConstraintSet, viewId: Int, nextViewId: Int?) {
        nextViewId?.let {
            constraintSet.connect(viewId, ConstraintSet.START, nextViewId, ConstraintSet.END, 0)
        }
    }

    private fun constrainToParentVertically(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    }

    fun setData(folders: List<Folder>) {
        // Clears the previous squares first, so repeated calls replace the row instead of
        // appending to it.
        this.removeAllViews()
        this.addFolderViews(folders)
    }
}
