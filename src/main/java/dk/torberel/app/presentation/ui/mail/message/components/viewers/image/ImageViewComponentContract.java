/*
 * Presenter contract for the image viewer, bound to ImageViewComponentView; loadImage takes a URL
 * string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ImageViewComponentContract extends BasePresenter<ImageViewComponentView>
{
    void loadImage(String url);
}
