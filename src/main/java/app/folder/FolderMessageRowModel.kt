/*
 * Epoxy model for one message row in a folder list, built on a swipe layout that has actions on
 * both edges. Binding sets up swiping, then fills in the sender, title and date, urgent label and
 * read styling, and attaches click listeners last. The listeners change message.unread in place
 * and run updateReadState again, so the row restyles at once before the callbacks get the message.
 * FolderMode decides between swiping with a date shown (NORMAL) and a checkbox with swiping off
 * (SELECT).
 */
package app.folder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateMarginsRelative
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import dk.nodes.nstack.kotlin.util.extensions.dp
import app.binding.FolderMessageRowBinding
import app.extensions.ActivityUtils
import app.state.TorberelFormatter
import sv.torberel.activities.R

data class FolderMessageRowModel(private val message: Message,
                            val folderMode: FolderMode,
                            private val isSelected: Boolean,
                            private val isLast: Boolean,
                            private val torberelFormatter: TorberelFormatter,
                            private val highlight: String? = null,
                            val onClick: (message: Message) -> Unit,
                            val onActionEvent: ((message: Message, action: FolderMessageAction) -> Unit)? = null
) :
    EpoxyBindingModel<FolderMessageRowBinding>(R.layout.view_holder_folder_message) {
    
    
    override fun FolderMessageRowBinding.bind() {
        val binding = this
        configureSwipe(binding)
        
        bindSender(binding, message, isLast)
        bindTitleAndDate(binding, message)
        bindUrgentStatus(binding, message)
        updateReadState(binding, message)
        bindClickListeners(binding, message)
        
    }
    
    /**
     * PullOut mode drags the action layouts in alongside the content. The left edge holds the
     * read-toggle layout and the right edge holds rightActionLayout.
     */
    private fun configureSwipe(binding: FolderMessageRowBinding){
    
        // swiping is only enabled in normal mode
        binding.mainSwipeLayout.isSwipeEnabled = folderMode == FolderMode.NORMAL
    
        binding.mainSwipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        binding.mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.leftActionLayout)
        binding.mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.rightActionLayout)
    }
    
    /**
     * Sets the title colour from the unread flag and loads the sender logo. The last row's divider
     * starts at margin 0 so it spans the full width, and every other row's divider is inset by
     * 72dp.
     */
    private fun bindSender(binding: FolderMessageRowBinding, message: Message, isLast: Boolean) {
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, dk.nodes.nstack.R.color.white))
    
        Glide.with(binding.root.context).load(message.sender?.logo?.url).into(binding.circleIv)
        
        val normalStateColor: Int = ContextCompat.getColor(binding.titleTv.context,
            if (message.unread) R.color.darkGreyBlue else R.color.textColorPrimary)
        binding.titleTv.setTextColor(normalStateColor)
        
        // When a logo object exists, this second request goes into the same view with circle crop
        // and a placeholder, replacing the plain URL load above.
        message.sender?.let { sender ->
            
            sender.logo?.let { logo ->
            
                Glide.with(binding.circleIv)
                    .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_sender_placeholder))
                    .load(ActivityUtils.imageModel(logo))
                    .into(binding.circleIv)
            }
        }
    
        val lParams = binding.dividerV.layoutParams as ViewGroup.MarginLayoutParams
        lParams.updateMarginsRelative(
            (if (isLast) 0 else 72.dp),
            lParams.topMargin,
            lParams.marginEnd,
            lParams.bottomMargin
        )
        // The layout params are assigned back so the margin change is applied to the divider.
        binding.dividerV.layoutParams = lParams
        
        binding.mailIconIv.setImageResource(R.drawable.ic_menu_mail)
    }
    
    /**
     * A content tap toggles the checkbox only in SELECT mode, but it always marks the message read
     * locally before calling onClick. The swipe actions close the swipe layout and forward an
     * action; when onActionEvent is null nothing is forwarded.
     */
    private fun bindClickListeners(binding: FolderMessageRowBinding, message: Message) {
        binding.contentLayout.setOnClickListener {
            if (folderMode == FolderMode.SELECT) {
                binding.checkboxIb.isSelected = !binding.checkboxIb.isSelected
            }
            
            // Make message read when click
            message.unread = false
            updateReadState(binding, message)
            onClick(message)
        }
        
        binding.leftActionLayout.setOnClickListener {
            // Toggles rather than sets, so the same left action marks as read or as unread
            // depending on the current flag.
            message.unread = !message.unread
            updateReadState(binding, message)
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.READ)
        }
        
        binding.moveLayout.setOnClickListener {
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.MOVE)
        }
        
        binding.deleteLayout.setOnClickListener {
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, FolderMessageAction.DELETE)
        }
    }
    
    private fun bindTitleAndDate(binding: FolderMessageRowBinding, message: Message){
    
        // Falls back to empty text when there is no sender.
        binding.titleTv.text = message.sender?.name ?: ""
        binding.subTitleTv.text = message.subject
    
        val selectMode = folderMode == FolderMode.SELECT
    
        // The checkbox and the date swap visibility: select mode shows the checkbox and hides the
        // date, and normal mode does the opposite.
        binding.checkboxIb.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.checkboxIb.isSelected = isSelected
        binding.dateTv.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.dateTv.text = torberelFormatter.formatDate(message)
    }
    
    /**
     * Bold styling ignores the flag for UPLOAD messages, but the action label uses the raw flag.
     * An unread UPLOAD message therefore shows normal text while the label still offers "mark as
     * read".
     */
    private fun updateReadState(binding: FolderMessageRowBinding, message: Message) {
        val unread = message.type != MessageType.UPLOAD && message.unread
        binding.leftActionTv.text =
            if (!message.unread) Translation.inbox.actionMarkAsUnread else Translation.inbox.actionMarkAsRead
        binding.circleIv.isSelected = unread
        binding.dateTv.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        binding.titleTv.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        binding.dateTv.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (unread) R.color.darkGreyBlue else R.color.blueGrey
            )
        )
    }
    
    /**
     * The urgent label is visible only when the status has a title. It is coloured rougeTwo when
     * important is true, and blueGrey otherwise or when status is null.
     */
    private fun bindUrgentStatus(binding: FolderMessageRowBinding, message: Message){
        binding.urgentTv.visibility = if (message.status?.title != null) View.VISIBLE else View.GONE
        binding.urgentTv.text = message.status?.title
        binding.urgentTv.setTextColor(
            ContextCompat.getColor(
                binding.urgentTv.context,
                if (message.status?.important == true) R.color.rougeTwo else R.color.blueGrey
            )
        )
    }
}
