/*
 * Maps each NotificationType to a case number by ordinal: PUSH 1, EMAIL 2, SMS 3. The array is
 * sized by values().length, so any type not listed keeps 0.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.notification.NotificationType;

public final class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$notification$NotificationType = new int[NotificationType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$notification$NotificationType[NotificationType.PUSH.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$notification$NotificationType[NotificationType.EMAIL.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$notification$NotificationType[NotificationType.SMS.ordinal()] = 3;
    }
}
