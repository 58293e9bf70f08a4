/*
 * Presenter contract for the categories component: it is bound to a CategoriesComponentView and
 * asked to load categories.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface CategoriesComponentPresenterContract extends BasePresenter<CategoriesComponentView>
{
    void loadCategories();
}
