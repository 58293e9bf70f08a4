/*
 * Mutable app and device description; os defaults to Android, the rest to empty.
 */
package dk.torberel.app.domain.models.protocol

data class AppInfo(
    var version: String = "",
    var os: String = "Android",
    var osVersion: String = "",
    var device: String = ""
)
