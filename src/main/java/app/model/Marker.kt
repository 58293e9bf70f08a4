/*
 * Sealed root for markers; StringMarker is one subclass, holding a string.
 */
package app.model

sealed class Marker
