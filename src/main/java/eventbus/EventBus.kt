package eventbus

import androidx.fragment.app.Fragment
import di.NewFolderComponent

/**
 * The injector of a fragment hosted by the folders screen, as [injection.EventBus] gives it.
 */
object EventBus
{
    @JvmStatic
    fun get(fragment: Fragment): NewFolderComponent = injection.EventBus.from(fragment)
}
