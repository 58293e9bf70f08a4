/*
 * Asks the presenter for the "URI" argument's image. The presenter answers with the file path
 * through showImage, or with a message through showError, which appears as a toast.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ScrollableView
import sv.torberel.activities.R

/**
 * Shows the image file of the "URI" argument.
 */
class ImageViewerFragment : BaseFragment(), ImageViewComponentView, ScrollableView
{
    lateinit var presenter: ImageViewComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectImageViewerComponent(this)
        presenter.attachView(this)
        presenter.loadImage(arguments?.getString("URI"))
    }

    override fun showImage(html: String)
    {
        val imageView = requireView().findViewById<ImageView>(ViewIds.imageIv)
        // decodeFile returns null for a file it cannot decode, which leaves the image view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(html))
        // The path becomes the accessibility description.
        imageView.contentDescription = html
    }

    override fun showError(errorMessage: String)
    {
        showToast(errorMessage, false)
    }

    override fun scrollToTop()
    {
    }
}
