/*
 * Maps each AccessType ordinal to a small case number so a switch over AccessType can branch on a
 * stable int.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dk.torberel.app.domain.models.mobileaccess.AccessType;

/**
 * Ordinal lookup table for switches over AccessType.
 */

public final class AccessTypeSwitchMap
{
    /**
     * Sized from values().length, so every ordinal has a slot; a constant not assigned below keeps
     * 0, which no case uses.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$mobileaccess$AccessType = new int[AccessType.values().length];

    static {
        // For example, Blocked's slot holds 4 and TimePenalty's holds 3, independent of their
        // declaration order.
        $SwitchMap$dk$torberel$app$domain$models$mobileaccess$AccessType[AccessType.NotActivated.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$mobileaccess$AccessType[AccessType.Activated.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$mobileaccess$AccessType[AccessType.TimePenalty.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$mobileaccess$AccessType[AccessType.Blocked.ordinal()] = 4;
    }
}
