/*
 * Builds one swipeable message row for a folder list backed by Epoxy. bind() runs a fixed
 * sequence: borders, header text and read styling, swipe edges, swipe action buttons, then either
 * the edit-mode checkbox row or the normal row with its sender image. Taps are reported through
 * onActionEvent and onMessageCheckedChanged. Read state is toggled on the Message itself and
 * restyled in place by applyReadState, without a rebind. equals and hashCode cover every
 * constructor value, so any change to flags, highlight, formatter or callback instances makes the
 * model differ.
 */
package app.folder

import android.graphics.Typeface
import android.view.View
import app.binding.SwipeListItemBinding
import app.extensions.ActivityUtils
import app.state.TorberelFormatter
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import android.widget.ImageView
import sv.torberel.activities.R

/**
 * isFirst and isLast only toggle the outer border lines and the divider. showUploads swaps which
 * texts go in the header and the subheader.
 */
class MessageRowModel(
    val message: Message,
    private val editMode: Boolean = false,
    private val selected: Boolean = false,
    private val isLast: Boolean = false,
    private val isFirst: Boolean = false,
    private val showUploads: Boolean = false,
    private val highlight: String? = null,
    private val formatter: TorberelFormatter,
    val onActionEvent: ((Message, FolderMessageAction) -> Unit)? = null,
    val onMessageCheckedChanged: ((Boolean, Message) -> Unit)? = null
) : EpoxyBindingModel<SwipeListItemBinding>(R.layout.viewholder_message_row) {

    /** The row under the names a folder's details give its values. */
    constructor(message: Message, isInEditMode: Boolean, isChecked: Boolean, withBottomMargin: Boolean, withTopMargin: Boolean, query: String?,
                torberelFormatter: TorberelFormatter, actionCallback: ((Message, FolderMessageAction) -> Unit)?, checkCallback: ((Boolean, Message) -> Unit)?) :
        this(message, isInEditMode, isChecked, withBottomMargin, withTopMargin, false, query, torberelFormatter, actionCallback, checkCallback)

    /**
     * With showUploads the header is the subject and the subheader is the folder name, or empty
     * when there is no folder. Otherwise they are the sender name and the subject. Read styling is
     * applied first so the typefaces match message.unread.
     */
    private fun SwipeListItemBinding.bindHeader(message: Message) {
        applyReadState(message)
        headerTv.text = if (showUploads) {
            message.subject
        } else {
            message.sender?.name
        }

        subHeaderTv.text = if (showUploads) {
            message.folder?.name ?: ""
        } else {
            message.subject
        }

        dateTv.text = formatter.formatDate(message)

        checkboxIb.isSelected = selected

        subHeaderTv.highlight(highlight)
        headerTv.highlight(highlight)

        val messageStatus = message.status

        // The urgent label shows only when the status has a title. Its color is rougeTwo for
        // important statuses and blueGrey otherwise. The clip icon appears for one or more
        // attachments.
        urgentTv.visibility = if (messageStatus?.title != null) View.VISIBLE else View.GONE
        clipIv.visibility = if (message.numberOfAttachments > 0) View.VISIBLE else View.GONE

        if (messageStatus?.title != null) {
            urgentTv.text = messageStatus.title
            urgentTv.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (messageStatus.important) R.color.rougeTwo else R.color.blueGrey
                )
            )
        }
    }

    /**
     * Normal mode shows the image frame and hides the checkbox. Uploads get a fixed icon and an
     * unselected frame, matching applyReadState, which never treats an upload as unread.
     */
    private fun SwipeListItemBinding.bindNormalRow(message: Message) {
        uploadFl.visibility = View.VISIBLE
        checkboxIb.visibility = View.GONE

        if (message.type == MessageType.UPLOAD) {
            image.setImageResource(R.drawable.ic_menu_uploads)
            uploadFl.isSelected = false
        } else {
            // The sender logo loads through Glide with a placeholder. Without a logo, the pending
            // request is cleared and the drawable removed, so a recycled view does not keep the
            // previous row's image.
            message.sender?.logo?.let { logo ->
                Glide.with(root.context).applyDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.ic_sender_placeholder)
                ).load(ActivityUtils.imageModel(logo)).into(
                    image
                )
            } ?: run {
                Glide.with(root.context).clear(image)
                image.setImageDrawable(null)
            }
        }

        // Opening reports OPEN first, then marks the message read in place and restyles the row,
        // so the bold text drops without waiting for a rebind.
        val clickListener = View.OnClickListener {
            onActionEvent?.invoke(message, FolderMessageAction.OPEN)
            message.unread = false
            applyReadState(message)
        }
        mainContainer.setOnClickListener(clickListener)
        checkboxIb.setOnClickListener(clickListener)
    }

    /**
     * Wires the swipe-revealed buttons, and each one closes the swipe layout with animation before
     * reporting its action. The left listener set here is replaced by bindLeftActions, which bind
     * calls afterwards.
     */
    private fun SwipeListItemBinding.bindActionButtons(message: Message) {
        leftContainer.setOnClickListener {
            message.unread = !message.unread
            applyReadState(message)
            mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.READ)
        }

        containerMove.setOnClickListener {
            mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.MOVE)
        }

        containerDelete.setOnClickListener {
            mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.DELETE)
        }
    }

    /**
     * In edit mode the checkbox is shown, the image frame is hidden, and setupSwipe has disabled
     * swiping. A tap flips the checkbox and reports the new state to onMessageCheckedChanged
     * before updating the view. For example, an unselected row reports true and then shows as
     * selected.
     */
    private fun SwipeListItemBinding.bindEditRow(message: Message) {
        uploadFl.visibility = View.GONE
        checkboxIb.visibility = View.VISIBLE

        val clickListener = View.OnClickListener {
            if (checkboxIb.visibility == View.VISIBLE) {
                val newState = checkboxIb.isSelected.not()
                onMessageCheckedChanged?.invoke(newState, message)
                checkboxIb.isSelected = newState
                if (uploadFl.visibility == View.VISIBLE) {
                    onActionEvent?.invoke(message, FolderMessageAction.OPEN)
                }
            }
        }
        mainContainer.setOnClickListener(clickListener)
        checkboxIb.setOnClickListener(clickListener)
    }

    // Replaces the left click listener set in bindActionButtons
    private fun SwipeListItemBinding.bindLeftActions() {
        // Uploads get a delete action on the left side. Other messages get a read toggle whose
        // label names the opposite of the current state, so a read message offers mark as unread.
        if (message.type == MessageType.UPLOAD) {
            leftActionTv.text = Translation.inbox.actionDelete
            root.findViewById<ImageView>(ViewIds.leftActionIv).setImageResource(R.drawable.ic_deleted)
            leftContainer.setOnClickListener {
                onActionEvent?.invoke(message, FolderMessageAction.DELETE)
            }
        } else {
            leftActionTv.text = if (message.unread.not()) {
                Translation.inbox.actionMarkAsUnread
            } else {
                Translation.inbox.actionMarkAsRead
            }
            root.findViewById<ImageView>(ViewIds.leftActionIv).setImageResource(R.drawable.ic_menu_mail)
            // Toggles unread on the Message itself and restyles before reporting READ, so the
            // callback sees the new value.
            leftContainer.setOnClickListener {
                message.unread = message.unread.not()
                applyReadState(message)
                onActionEvent?.invoke(message, FolderMessageAction.READ)
            }
        }
    }

    /**
     * Uploads are always styled as read. Unread rows get a bold header, date and subheader, a
     * selected image frame and darkGreyBlue date text. Read rows use normal weight and blueGrey.
     */
    private fun SwipeListItemBinding.applyReadState(message: Message) {
        val unread = if (message.type != MessageType.UPLOAD) {
            message.unread
        } else {
            false
        }

        uploadFl.isSelected = unread

        headerTv.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        dateTv?.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        subHeaderTv?.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        dateTv?.setTextColor(
            ContextCompat.getColor(
                root.context,
                if (unread) R.color.darkGreyBlue else R.color.blueGrey
            )
        )
    }

    /**
     * Swiping is off in edit mode. Dragging from the left edge pulls out leftContainer, and
     * dragging from the right edge pulls out rightContainer.
     */
    private fun SwipeListItemBinding.setupSwipe() {
        mainSwipeLayout.setSwipeEnabled(editMode.not())
        mainSwipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Left, leftContainer)
        mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, rightContainer)
    }

    /**
     * Order matters here. bindLeftActions must follow bindActionButtons to own the left listener,
     * and the edit or normal binding runs last to set the final click listeners on mainContainer
     * and checkboxIb. The top line appears only on the first row, and the last row shows its
     * bottom line and hides the divider.
     */
    override fun SwipeListItemBinding.bind() {
        topFullLineV.visibility = if (isFirst) View.VISIBLE else View.GONE
        bottomFullLinerV.visibility = if (isLast) View.VISIBLE else View.GONE
        dividerV.visibility = if (isLast) View.GONE else View.VISIBLE

        bindHeader(message)
        setupSwipe()
        bindActionButtons(message)
        bindLeftActions()
        root.setBackgroundColor(ContextCompat.getColor(root.context, dk.nodes.nstack.R.color.white))

        if (editMode) {
            bindEditRow(message)
        } else {
            bindNormalRow(message)
        }
    }

    /**
     * Two models are equal only when every constructor value matches. Callbacks compare by their
     * own equals, which for lambdas is identity, so rebuilt lambdas make otherwise identical
     * models differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is MessageRowModel) {
                return false
            } else {
                val model = other as MessageRowModel
                if (message != model.message) {
                    return false
                } else if (editMode != model.editMode) {
                    return false
                } else if (selected != model.selected) {
                    return false
                } else if (isLast != model.isLast) {
                    return false
                } else if (isFirst != model.isFirst) {
                    return false
                } else if (showUploads != model.showUploads) {
                    return false
                } else if (highlight != model.highlight) {
                    return false
                } else if (formatter != model.formatter) {
                    return false
                } else if (onActionEvent != model.onActionEvent) {
                    return false
                } else {
                    return onMessageCheckedChanged == model.onMessageCheckedChanged
                }
            }
        }
    }

    /**
     * Folds the same values as equals with multiplier 31, counting booleans as 1 or 0 and nulls as
     * 0. For example, a message hash of 10 with editMode true and selected false gives
     * (10*31+1)*31+0 = 9641 after two steps. Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = result * 31 + (if (editMode) 1 else 0)
        result = result * 31 + (if (selected) 1 else 0)
        result = result * 31 + (if (isLast) 1 else 0)
        result = result * 31 + (if (isFirst) 1 else 0)
        result = result * 31 + (if (showUploads) 1 else 0)
        result = result * 31 + (highlight?.hashCode() ?: 0)
        result = result * 31 + formatter.hashCode()
        result = result * 31 + (onActionEvent?.hashCode() ?: 0)
        result = result * 31 + (onMessageCheckedChanged?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor value, with selected appearing under the label isSelected.
     */
    override fun toString(): String {
        return "MessageRowModel(message=$message, editMode=$editMode, isSelected=$selected, isLast=$isLast, isFirst=$isFirst, showUploads=$showUploads, highlight=$highlight, formatter=$formatter, onActionEvent=$onActionEvent, onMessageCheckedChanged=$onMessageCheckedChanged)"
    }
}
