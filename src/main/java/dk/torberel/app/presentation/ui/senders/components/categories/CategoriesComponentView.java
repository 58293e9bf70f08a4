/*
 * View contract for the categories component: the presenter hands it the whole list of
 * SenderCategory items to display.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dk.torberel.app.domain.models.SenderCategory;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface CategoriesComponentView extends BaseView
{
    void showCategories(final List<SenderCategory> items);
}
