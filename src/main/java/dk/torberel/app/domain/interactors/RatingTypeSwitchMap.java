/*
 * Maps each RatingType to a case number by ordinal: RATEREMINDER 1, NPS 2. Any other constant
 * keeps 0.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.rating.RatingType;

public final class RatingTypeSwitchMap {
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$rating$RatingType = new int[RatingType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$rating$RatingType[RatingType.RATEREMINDER.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$rating$RatingType[RatingType.NPS.ordinal()] = 2;
    }
}
