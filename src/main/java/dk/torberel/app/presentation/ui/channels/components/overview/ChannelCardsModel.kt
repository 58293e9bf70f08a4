/*
 * Binds one channel into a card row for an Epoxy list. The action label follows the install state,
 * and the logo loads as a circle with a placeholder. The background view is tinted with the
 * channel's colour under a faded image, and a tap hands the channel back through the onClick
 * lambda the controller supplied.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import android.annotation.SuppressLint
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import binding.ViewHolderChannelCardsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import logging.Logger
import sv.torberel.activities.R

/**
 * Being a data class, equals and hashCode cover both the channel and the onClick lambda, so a
 * fresh lambda instance makes two models for the same channel unequal.
 */
data class ChannelCardsModel(val channel: Channel, val onClick: (channel: Channel) -> Unit):
    EpoxyBindingModel<ViewHolderChannelCardsBinding>(R.layout.view_holder_channel_cards)
{

    @SuppressLint("ClickableViewAccessibility")
    override fun ViewHolderChannelCardsBinding.bind()
    {
        openActionTv.text = if(channel.installed) Translation.channels.open else Translation.channels.install

        // A null logo skips Glide and sets the placeholder directly; with a logo, the same
        // drawable covers both loading and a failed load.
        if(channel.logo != null)
        {

            Glide.with(logoIv.context).load(channel.logo?.url).apply(RequestOptions.circleCropTransform()
                .error(R.drawable.ic_sender_placeholder)
                .placeholder(R.drawable.ic_sender_placeholder))
                .into(logoIv)
        }
        else
        {
            // Setting the placeholder explicitly keeps a recycled card from still showing the
            // previous channel's logo.
            logoIv.setImageResource(R.drawable.ic_sender_placeholder)
        }
        nameTv.text = channel.name
        headlineTv.text = channel.payoff

        // A view without a background drawable gets no tint; clearing first means a failed filter
        // below leaves no previous channel's tint behind.
        backgroundColorV.background?.let {
            it.clearColorFilter()
            try
            {
                // SRC_ATOP paints the channel colour only where the drawable already has pixels,
                // so the background keeps its shape.
                it.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(channel.background.color, BlendModeCompat.SRC_ATOP))
            }
            catch(e: IllegalArgumentException)
            {
                // A bad colour is only logged, and the card keeps its untinted background.
                Logger.error(e)
            }
        }

        // RoundedCorners takes its radius in pixels, so 15 is not scaled for screen density.
        Glide.with(backgroundIv.context).load(channel.image?.url)
            .apply(RequestOptions().transform(RoundedCorners(15))).into(backgroundIv)
        // The background image is drawn at 20% opacity.
        backgroundIv.alpha = 0.2f

        cardRoot.setOnClickListener {
            onClick.invoke(channel)
        }


        // The touch listener passes events on, so the click listener above still fires.
        // Left out with ScaleTouchListener, whose interpolators are obfuscated library names (m0.c_2, m0.b_2): cardRoot.setOnTouchListener(ScaleTouchListener)

    }


}
