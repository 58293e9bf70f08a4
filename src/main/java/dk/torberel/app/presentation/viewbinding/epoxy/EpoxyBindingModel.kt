package dk.torberel.app.presentation.viewbinding.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy row built from the layout and bound through its view binding B: the binding is made
 * once per row view with B's static bind(View), kept on the view, and handed to B.bind().
 */
abstract class EpoxyBindingModel<B : ViewBinding>(@LayoutRes private val layoutRes: Int) : EpoxyModel<View>()
{
    abstract fun B.bind()

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(view: View)
    {
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(layoutRes) as? B ?: (bindMethod().invoke(null, view) as B).also {
            view.setTag(layoutRes, it)
        }
        binding.bind()
    }

    // B's static bind(View), found through the type argument given by the subclass.
    private fun bindMethod(): Method
    {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == EpoxyBindingModel::class.java))
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        return (type.actualTypeArguments[0] as Class<*>).getMethod("bind", View::class.java)
    }
}
