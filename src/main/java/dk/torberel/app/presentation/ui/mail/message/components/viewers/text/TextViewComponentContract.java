/*
 * Presenter contract for the text viewer, bound to TextViewComponentView; loadText takes a URL
 * string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface TextViewComponentContract extends BasePresenter<TextViewComponentView>
{
    void loadText(String url);
}
