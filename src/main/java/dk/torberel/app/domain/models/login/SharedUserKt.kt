/*
 * Maps a SharedUser's permission string to a translated label, exposed to Java through the class
 * SharedUserKt.
 */
@file:JvmName("SharedUserKt")

package dk.torberel.app.domain.models.login

import dk.torberel.app.domain.models.Translation

/**
 * Matching is exact and case-sensitive; any other value, empty included, returns an empty string.
 */
fun SharedUser.getPermissionTranslation(): String {
    return when {
        this.permission == "Public" -> Translation.sharedusers.permissionO
        this.permission == "ReadOnly" -> Translation.sharedusers.permissionL
        this.permission == "Editing" -> Translation.sharedusers.permissionF
        this.permission == "Administration" -> Translation.sharedusers.permissionA
        else -> ""
    }
}
