package dk.torberel.app.system.managers.permission

import android.content.Context
import android.content.pm.PackageManager
import app.state.PermissionManager

/**
 * The app's runtime permissions: isGranted asks the system each time, while the listed
 * permissions keep the last known state, which refresh reads again and PermissionRequestActivity
 * sets from the user's answer.
 */
class PermissionManagerImpl(private val context: Context, perms: List<String>) : PermissionManager
{
    override val permissions: List<PermissionManager.Permission> = perms.map { PermissionManager.Permission(it, isGranted(it)) }

    override val isAllGranted: Boolean
        get() = permissions.all { it.wasGranted }

    override fun isGranted(permission: String): Boolean
    {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun refresh()
    {
        permissions.forEach { it.wasGranted = isGranted(it.perm) }
    }
}
