/*
 * A NestedScrollView that caps its own height. The constructor reads a maximum height from the
 * layout attributes, which defaults to the screen height minus the action bar and 48dp. Every
 * measure pass then limits the view to that height.
 */
package dk.torberel.app.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.widget.NestedScrollView;

import dk.torberel.app.ResourceIds;

public class MaxHeightScrollView extends NestedScrollView
{
    /**
     * Height limit in pixels. It stays 0 when attrs is null or in edit mode, and the view then
     * measures with a limit of 0.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInEditMode())
        {
            readAttributes(context, attrs);
        }
    }


    private void readAttributes(Context context, AttributeSet attrs)
    {
        if (attrs != null)
        {
            int defaultHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
            TypedArray list_pref_attr = context.obtainStyledAttributes(attrs, ResourceIds.ICON_IDS);
            // Without an explicit value the limit is the screen height minus the action bar and a 48dp margin
            int android_attr_maxHeight = list_pref_attr.getDimensionPixelSize(0, context.getResources().getDisplayMetrics().heightPixels-getActionBarHeight(context)-defaultHeight);
            // Example: with a 1920px screen, a 112px action bar and density 2.0, the default is
            // 1920 - 112 - 96 = 1712px.
            maxHeight = android_attr_maxHeight;
            // Returns the TypedArray for reuse, so it must not be read after this point.
            list_pref_attr.recycle();
        }
    }

    private int getActionBarHeight(Context context)
    {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Falls back to 56dp when the theme has no action bar size, which is 112px at density 2.0.
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Ignores the parent's height spec and uses AT_MOST maxHeight instead, so shorter content
        // keeps its size and taller content is clipped to the limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));

    }
}
