/*
 * View contract whose sole callback renders a survey Link supplied by the presenter.
 */
package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.BaseView;

public interface UserSurveyView extends BaseView {

    void showSurveyLink(Link surveyLink);
}
