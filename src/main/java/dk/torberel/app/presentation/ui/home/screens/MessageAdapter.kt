/*
 * Lists messages in a RecyclerView, with each row showing the sender's logo and name, the subject,
 * a formatted date and an optional status. Unread messages get a bold date and sender name and a
 * selected logo. setMessages copies the given list into the adapter's own list and rebinds every
 * row. bind then reads one message by position and sets each view, resetting values that a
 * recycled row may carry from an earlier message. Taps on a row's container go to the optional
 * onMessageClick callback.
 */
package dk.torberel.app.presentation.ui.home.screens

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.ActivityUtils
import app.state.TorberelFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import sv.torberel.activities.R

class MessageAdapter(
        private val formatter : TorberelFormatter,
        private val onMessageClick: ((message: Message) -> Unit)?
                    ) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    private val messages = ArrayList<Message>()

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(parent.inflate(R.layout.viewholder_home_message, false))

    }

    override fun getItemCount(): Int {
        return messages.size
    }

    fun setMessages(messages: List<Message>) {
        this.messages.clear()
        this.messages.addAll(messages)
        this.notifyDataSetChanged()
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(message: Message) {

            message.sender?.let { sender ->
                sender.logo?.let { logo ->

                    Glide.with(itemView.context)
                            .load(logo.url)
                            .into(itemView.findViewById<ImageView>(ViewIds.senderLogoIv))
                }
            }
            // Both the selected state and the typeface are set on every bind, so a read message in
            // a recycled row loses the bold, selected look of an earlier unread one.
            itemView.findViewById<ImageView?>(ViewIds.senderLogoIv)?.isSelected = message.unread
            itemView.findViewById<TextView?>(ViewIds.dateTv)?.setTypeface(null, if(message.unread) Typeface.BOLD else Typeface.NORMAL)
            itemView.findViewById<TextView?>(ViewIds.senderNameTv)?.setTypeface(null, if(message.unread) Typeface.BOLD else Typeface.NORMAL)

            // With no sender or no logo, the Glide request is cleared and the image emptied, so a
            // recycled row shows no earlier logo.
            message.sender?.logo?.let { logo ->

                // without a context nothing further is bound
                itemView.context?.let { context ->
                    Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_sender_placeholder))
                            .load(ActivityUtils.imageModel(logo))
                            .into(itemView.findViewById<ImageView>(ViewIds.senderLogoIv))
                } ?: return
            } ?: itemView.findViewById<ImageView?>(ViewIds.senderLogoIv)?.let { iv ->
                Glide.with(iv).clear(iv)
                iv.setImageDrawable(null)
            }

            // The status label is shown only when the status has a title; a missing title also
            // sets the text to empty.
            itemView.findViewById<TextView?>(ViewIds.statusTv)?.visibility = if((message.status?.title) != null) View.VISIBLE else View.GONE
            itemView.findViewById<TextView?>(ViewIds.statusTv)?.text = message.status?.title ?: ""
            // Important statuses get rougeTwo and all others get blueGrey. With no status the
            // colour stays as it was, but the label is then hidden.
            message.status?.let { status ->
                itemView.findViewById<TextView?>(ViewIds.statusTv)?.setTextColor(ContextCompat.getColor(itemView.context, if(status.important) R.color.rougeTwo else R.color.blueGrey))
            }
            itemView.findViewById<TextView?>(ViewIds.senderNameTv)?.text = message.sender?.name ?: ""
            itemView.findViewById<TextView?>(ViewIds.subjectTv)?.text = message.subject
            // The date text comes from formatter.formatDate, which receives the whole message and
            // not just a date field.
            itemView.findViewById<TextView?>(ViewIds.dateTv)?.text = formatter.formatDate(message)
            // The divider is hidden only under the last row: with 5 messages, the row at position
            // 4 equals itemCount - 1 and shows no divider.
            itemView.findViewById<View?>(ViewIds.dividerV)?.visibility = if (adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            // Only the container takes taps, and the listener captures this bind's message.
            itemView.findViewById<LinearLayout>(ViewIds.containerLl)?.setOnClickListener { onMessageClick?.invoke(message) }
        }

    }
}
