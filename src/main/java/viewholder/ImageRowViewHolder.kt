/*
 * Renders a home-screen control as a single image row built from the first of its items, tinted
 * with the channel's background colour. Taps are forwarded to onItemClick with that item and the
 * channel. bind inflates the row into the inherited container and appends it, so each call adds
 * another view, while a null or empty item list adds nothing.
 */
package viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2
import sv.torberel.activities.R

class ImageRowViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    override fun bind() {
        val list = control.items
        if (list != null && list.isNotEmpty()) {
            val v = inflater.inflate(R.layout.viewholder_home_image_row, container, false)
            val title = v.findViewById<TextView>(R.id.titleTv)
            val imageView = v.findViewById<ImageView>(R.id.backgroundIv)
            val colorView = v.findViewById<View>(R.id.backgroundColorV)

            // first() throws NoSuchElementException on an empty list. The check above rules out
            // both a null and an empty list.
            val item = list.first()

            // rgba takes precedence over rgb, and either value is prefixed with # for
            // Color.parseColor, so ff0000 becomes #ff0000. A value parseColor rejects throws
            // IllegalArgumentException.
            if(channel.background.rgba != null && colorView != null){
                colorView.background?.setTint(Color.parseColor("#" + channel.background.rgba))
            }else if(channel.background.rgb != null && colorView != null){
                colorView.background?.setTint(Color.parseColor("#" + channel.background.rgb))
            }

            title.text = item.title

            // The image loads only when both the image and its url are non-null; otherwise the
            // layout's own image stays.
            if (imageView != null && item.image != null && item.image?.url != null) {
                Glide.with(v.context).load(item.image!!.url).into(imageView)
            }

            // The listener holds the whole holder rather than the callback, and reads
            // holder.channel when the row is tapped.
            v.setOnClickListener(ImageRowClickListener(item, this))
            container.addView(v)
        }
    }

    private class ImageRowClickListener(private val item: Item, private val holder: ImageRowViewHolder): View.OnClickListener{
        override fun onClick(v: View?) {
            holder.onItemClick.invoke(item, holder.channel)
        }

    }
}
