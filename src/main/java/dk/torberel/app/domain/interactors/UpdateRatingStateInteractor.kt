/*
 * Stores the user's answer to a rating prompt and the time it was given in PrefManager. Reminder
 * and NPS prompts use separate key pairs. setInput must be called before execute; without input,
 * execute writes nothing.
 */
package dk.torberel.app.domain.interactors

import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.util.DialogResult
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.state.PrefManager

class UpdateRatingStateInteractor(executor: dk.nodes.arch.domain.executor.Executor, private val prefManager: PrefManager) : BaseInteractor(executor)
{
    /**
     * Pairs the dialog outcome with the prompt kind, which selects the preference keys.
     */
    data class Input(val rateAction: DialogResult, val type: RatingType)

    private var input: Input? = null

    private fun applyRating(input: Input)
    {
        when (input.type)
        {
            RatingType.RATEREMINDER ->
            {
                // The enum ordinal is stored, so reordering DialogResult constants changes what
                // stored values mean.
                prefManager.putInt("rateAction", input.rateAction.ordinal)
                // The timestamp is wall-clock epoch milliseconds taken at execution time.
                prefManager.putLong("lastEvaluated", System.currentTimeMillis())
            }
            RatingType.NPS ->
            {
                prefManager.putInt("npsRateAction", input.rateAction.ordinal)
                prefManager.putLong("npsLastEvaluated", System.currentTimeMillis())
            }
            // No prompt was shown, so there is nothing to store.
            RatingType.NONE -> Unit
        }
    }

    override suspend fun execute()
    {
        // A null input makes execute a no-op.
        input?.let(this::applyRating)
    }

    // -- Setters ----------------------------------------------------------------------------------------------------------

    fun setInput(input: Input)
    {
        this.input = input
    }
}
