package dk.torberel.app.domain.interactors

import config.AppConfig
import app.delegates.StrongDelegate
import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.util.DialogResult
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.state.AppStateManager
import app.state.PrefManager
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class RatingPromptInteractor(executor: Executor, private val prefManager: PrefManager, private val appStateManager: AppStateManager, private val appConfig: AppConfig) : BaseInteractor(executor)
{
    private val outputDelegate = StrongDelegate<((RatingType) -> Unit)?>()
    var output: ((RatingType) -> Unit)? by outputDelegate

    private fun isNpsPromptDue():Boolean
    {
        // how long between prompts
        val npsInterval = if("release".equals("debug", true))
        {
            // 5 minutes in dev mode
            TimeUnit.MINUTES.toMillis(5)
        }
        else
        {
            // 180 days
            TimeUnit.DAYS.toMillis(180)
        }

        // date stored is when the rate popup was last evaluated
        val npsDate = prefManager.getLong("npsLastEvaluated", 0)

        // epoch zero means invalid
        if(npsDate == 0L)
        {
            return false
        }

        // what does the last date, and last action, tell us
        val timeRatingAction = prefManager.getInt("npsRateAction", DialogResult.None.ordinal)

        // The stored int is used as a DialogResult ordinal. Reordering the enum changes what saved
        // values mean, and an out-of-range value throws here.
        return when(DialogResult.values()[timeRatingAction])
        {
            DialogResult.Positive -> false
            DialogResult.Skip -> true
            // With no recorded action, the prompt counts as due only while the last evaluation is
            // newer than the interval.
            DialogResult.None -> System.currentTimeMillis() - npsDate < npsInterval
            DialogResult.Negative -> true
        }
    }

    private fun shouldShowNpsPopup(neverEvaluated: Boolean, unreadCounter: Boolean):RatingType
    {
        val appConfig = appConfig
        val chance = if ("release".equals("debug", true)) 10 else 1000
        // nextInt's upper bound is exclusive. Values 0..5 pass the check below, so that is 6 in
        // 1000 (0.6%), or 6 in 10 when chance is 10.
        val rate = Random.nextInt(0, chance)

        // Every condition must hold. A user whose lastEvaluated is still 0 never gets NPS.
        return if(rate <= 5 && !isNpsPromptDue() && appConfig.isNpsEnabled && unreadCounter && !neverEvaluated)
        {
            RatingType.NPS
        }
        else
        {
            RatingType.NONE
        }
    }

    /**
     * Will tell us which type of dialog we should present, if any.
     * RatingType.NONE for none
     */
    private fun getType(rateTime: Long, unreadCounter: Boolean):RatingType
    {
        // how long between prompts
        val rateInterval = TimeUnit.DAYS.toMillis(180)

        // what does the last date, and last action, tell us
        val timeRatingAction = prefManager.getInt("rateAction", DialogResult.None.ordinal)


        // This reads "rateAction", a different preference key from the NPS "npsRateAction". The
        // same ordinal rule applies.
        val shouldShow = when(DialogResult.values()[timeRatingAction])
        {
            DialogResult.Positive -> false
            DialogResult.Skip -> false
            DialogResult.None -> System.currentTimeMillis() - rateTime > rateInterval
            DialogResult.Negative -> false
        }

        // The rate reminder takes priority over NPS. A rateTime of 0 means never evaluated.
        return if(unreadCounter && shouldShow) RatingType.RATEREMINDER else shouldShowNpsPopup(rateTime == 0L, unreadCounter)
    }

    override suspend fun execute()
    {
        // With no current user, read counts fall back to the key with id 0.
        val currentUserId = appStateManager.state?.currentUser?.id ?: 0

        // has 10 message read occurred
        val unreadCounter = prefManager.getInt("messageReadCount_$currentUserId", 0) >= 10

        // check for rate reminder after 10 message read is evaluated
        val rateTime = prefManager.getLong("lastEvaluated", 0L)

        output?.invoke(getType(rateTime, unreadCounter))
    }
}
