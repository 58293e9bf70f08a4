/*
 * Presenter contract for browsing senders. It reacts to changes in the search text and to a chosen
 * category id.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface BrowseCategoryPresenterContract extends BasePresenter<BrowseCategoryView>
{
    void onSearchQueryChanged(String query);
    void onCategorySelected(long categoryId);
}
