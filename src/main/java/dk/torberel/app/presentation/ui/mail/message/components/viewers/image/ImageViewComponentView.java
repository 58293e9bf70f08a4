/*
 * Callbacks the image viewer's presenter uses to display an image or an error text.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import dk.torberel.app.presentation.base.BaseView;

public interface ImageViewComponentView extends BaseView
{
    void showImage(String html);
    void showError(String errorMessage);
}
