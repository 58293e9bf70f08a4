package dk.torberel.app.presentation.viewbinding.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Adds the model to this controller's build under the given id.
 */
fun EpoxyController.add(id: String, model: EpoxyModel<*>)
{
    model.id(id).addTo(this)
}
