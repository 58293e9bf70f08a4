/*
 * Presenter contract bound to UserSurveyView for loading and dismissing a survey.
 */
package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface UserSurveyActions extends BasePresenter<UserSurveyView> {

    void loadSurvey();

    void dismissSurvey();
}
