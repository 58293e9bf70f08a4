/*
 * Three source kinds; reordering constants changes ordinal() and compareTo() results.
 */
package dk.torberel.app.util;

public enum SourceType
{
    Storebox,
    Ekey,
    Channel;
}
