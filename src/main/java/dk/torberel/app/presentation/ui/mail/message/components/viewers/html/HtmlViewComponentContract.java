/*
 * Presenter contract for the HTML viewer, bound to HtmlViewComponentView; loadHtml takes a URL
 * string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface HtmlViewComponentContract extends BasePresenter<HtmlViewComponentView>
{
    void loadHtml(String url);
}
