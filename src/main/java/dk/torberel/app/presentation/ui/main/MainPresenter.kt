/*
 * Drives the main screen's rating prompts and tab switching. On each resume it runs the prompt
 * interactor, and that interactor's result arrives in onRateReminder, which asks the view for a
 * rating and moves to a tab. The user's answer comes back through showRatingPrompt, which stores
 * it with the update interactor and then picks a tab from the type and the answer.
 */
package dk.torberel.app.presentation.ui.main

import app.state.AppStateManager
import dk.torberel.app.domain.interactors.RatingPromptInteractor
import dk.torberel.app.domain.interactors.UpdateRatingStateInteractor
import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.util.DialogResult
import dk.nodes.arch.presentation.base.BasePresenterImpl

class MainPresenter(private val shouldRateInteractor: RatingPromptInteractor,
                    private val rateActionInteractor: UpdateRatingStateInteractor,
                    private val appState: AppStateManager) : BasePresenterImpl<MainView>(), MainPresenterApi {

    override fun onResume() {
        super.onResume()
        // The callback is set before the run, since the interactor hands its result to output.
        shouldRateInteractor.output = this::onRateReminder
        runInteractor(shouldRateInteractor)
    }

    override fun showRatingPrompt(action: DialogResult, type: RatingType) {
        // The answer is stored for every type, NONE included, before any tab change below.
        rateActionInteractor.setInput(UpdateRatingStateInteractor.Input(action, type))
        runInteractor(rateActionInteractor)

        // For example, RATEREMINDER with Positive opens the home tab and with Skip the channels
        // tab, NPS with Positive opens the mail tab, and every other pair leaves the tab as it is.
        when (type) {
            RatingType.RATEREMINDER -> handleRateReminderFeedback(action)
            RatingType.NPS -> handleNpsReminderFeedback(action)
            RatingType.NONE -> {
                // NO-OP
            }
        }
    }

    private fun handleRateReminderFeedback(action: DialogResult) {
        when (action) {
            DialogResult.Positive -> {
                runOnView {
                    showHomeTab()
                }
            }
            DialogResult.Skip -> {
                runOnView {
                    showChannelsTab()
                }
            }
            else -> {
                // NO-OP
            }
        }
    }

    private fun handleNpsReminderFeedback(action: DialogResult) {
        when (action) {
            DialogResult.Positive -> runOnView { showMailTab() }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * Only RATEREMINDER and NPS reminders change tabs.
     */
    private fun onRateReminder(type: RatingType) {
        // NONE asks for nothing; for the other types the rating request is queued on the view
        // before the tab switch.
        if (type != RatingType.NONE) runOnView { askRating(type) }
        when (type) {
            RatingType.RATEREMINDER -> runOnView { showMailTab() }
            RatingType.NPS -> runOnView { showSendersTab() }
            else -> {
                // NO-OP
            }
        }
    }
}
