/*
 * Names four results, in a fixed order that sets each constant's ordinal().
 */
package dk.torberel.app.util;

public enum DialogResult
{
    None,
    Positive,
    Skip,
    Negative;
}
