/*
 * Contract whose generate returns an identifier as a string.
 */
package app.state

interface UuidProvider {
    fun generate(): String
}
