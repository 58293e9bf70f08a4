/*
 * Declares a marker type with no members of its own.
 */
package app.state

interface SessionManager
