/*
 * Marker variant that carries a single string value.
 */
package app.model

class StringMarker(val value: String) : Marker()
