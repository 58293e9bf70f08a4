/*
 * Declares queries over a list of permissions, each recording whether it was granted, plus
 * refresh.
 */
package app.state

interface PermissionManager {
    val isAllGranted: Boolean
    fun isGranted(permission: String): Boolean
    val permissions: List<Permission>
    fun refresh()

    data class Permission(val perm: String, var wasGranted: Boolean)
}
