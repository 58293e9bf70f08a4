/*
 * Decides, from two stored flags and a random draw, whether to offer the feedback link from the
 * app config. A survey marked shown but not opened is offered again on every check. Otherwise each
 * check draws anew and saves the outcome as the shown flag. reset marks the survey opened and not
 * shown, so the next check draws again.
 */
package dk.torberel.app.domain.repositories

import app.state.PrefManager
import dk.torberel.app.domain.models.shared.ResourceLink
import config.AppConfig
import logging.Logger
import kotlin.random.Random

class SurveyPrefRepository(private val appConfig: AppConfig, private val prefManager: PrefManager) : ResourceLinkRepository {

    override fun getResourceLink() : ResourceLink? {
        if(shouldShowSurvey()) {
            // Returns the first link whose type is feedback, or null when none matches or the
            // survey is not due.
            for(item in appConfig.getResourceLinks()) {
                if(item.type == "feedback") {
                    return item
                }
            }
        }

        return null
    }

    private fun shouldShowSurvey():Boolean {
        return if(isSurveyShown() && !isSurveyOpened()) {
            Logger.log("Survey is already shown")
            true
        } else {
            val perc = appConfig.surveyFrequency
            // the survey is shown when the draw from [1, perc] hits 1, about one check in perc;
            // a frequency of 0 or less never shows it
            val randomed = if(perc > 0) Random.nextInt(1, perc + 1) else 0
            Logger.log("Any luck? $randomed vs 1")
            val show = randomed == 1
            setSurveyShown(show)
            show
        }
    }

    override fun reset() {
        prefManager.putBoolean("pref_survey_opened", true)
        prefManager.putBoolean("pref_survey_shown", false)
    }

    fun isSurveyOpened():Boolean {
        return prefManager.getBoolean("pref_survey_opened", false)
    }

    fun isSurveyShown():Boolean {
        return prefManager.getBoolean("pref_survey_shown", false)
    }

    fun setSurveyShown(show:Boolean) {
        prefManager.putBoolean("pref_survey_shown", show)
        // A newly shown survey clears the opened flag, so it keeps being offered until reset.
        if(show) {
            prefManager.putBoolean("pref_survey_opened", false)
        }
    }
}
