package dk.torberel.app.presentation.viewbinding.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * The controller's add(id, model) for callers that name the helper.
 */
object EpoxyModelHelper
{
    @JvmStatic
    fun add(controller: EpoxyController, id: String, model: EpoxyModel<*>)
    {
        controller.add(id, model)
    }
}
