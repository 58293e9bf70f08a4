/*
 * Exposes a single-entry array of icon resource identifiers.
 */
package dk.torberel.app;

@SuppressWarnings("WeakerAccess")

public final class ResourceIds {

    public final static int[] ICON_IDS = {
            2130969138,
    };
}
