/*
 * Toolbar that puts a translated accessibility description on the navigation button each time the
 * navigation icon is set from a resource id.
 */
package dk.torberel.app.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.domain.models.Translation
import dk.nodes.nstack.R

class AppToolbar : Toolbar
{
    @JvmOverloads constructor(context: Context, set: AttributeSet? = null, deffStyle: Int = R.attr.toolbarStyle) : super(context, set, deffStyle)
{

    }

    override fun setNavigationIcon(resId: Int)
    {
        super.setNavigationIcon(resId)

        this.navigationContentDescription = Translation.accessibility.navigateBackButton
    }
}
