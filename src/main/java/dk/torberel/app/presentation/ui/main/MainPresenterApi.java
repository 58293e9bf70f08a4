/*
 * Presenter contract bound to MainView; its one extra call takes a dialog result and a rating
 * type.
 */
package dk.torberel.app.presentation.ui.main;

import dk.torberel.app.domain.models.rating.RatingType;
import dk.torberel.app.util.DialogResult;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface MainPresenterApi extends BasePresenter<MainView> {

    void showRatingPrompt(DialogResult dialogResult, RatingType ratingType);

}
