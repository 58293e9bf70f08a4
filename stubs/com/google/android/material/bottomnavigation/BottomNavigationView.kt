// Stand-in for Material's BottomNavigationView (library not served): a horizontal row of its menu's items.
package com.google.android.material.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

/**
 * One item view per visible menu item, showing its icon and (per labelVisibilityMode) its title.
 * A tap asks the listener; only when it returns true does the tapped item become the selected one.
 */
open class BottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(item: MenuItem): Boolean
    }

    val menu: Menu = PopupMenu(context, this).menu

    private var listener: OnNavigationItemSelectedListener? = null

    var labelVisibilityMode: Int = LabelVisibilityMode.LABEL_VISIBILITY_AUTO
        set(value) {
            field = value
            updateItemViews()
        }

    /** The checked item's id, or 0 when none is. */
    var selectedItemId: Int = 0
        set(value) {
            val item = menu.findItem(value) ?: return
            if (listener?.onNavigationItemSelected(item) == false) return
            field = value
            updateItemViews()
        }

    init {
        orientation = HORIZONTAL
    }

    fun inflateMenu(resId: Int) {
        MenuInflater(context).inflate(resId, menu)
        removeAllViews()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val view = TextView(context)
            view.gravity = Gravity.CENTER
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            view.setOnClickListener { selectedItemId = item.itemId }
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (selectedItemId == 0 && menu.size() > 0) {
            selectedItemId = menu.getItem(0).itemId
        }
        updateItemViews()
    }

    fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Titles may have been set on the menu items after inflateMenu.
        updateItemViews()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateItemViews() {
        if (childCount != menu.size()) return
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val view = getChildAt(i) as TextView
            val selected = item.itemId == selectedItemId
            val labeled = labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_LABELED || selected ||
                (labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_AUTO && menu.size() <= 3)
            val label = if (labeled) item.title ?: "" else ""
            if (view.text.toString() != label.toString()) view.text = label
            if (view.isSelected != selected) view.isSelected = selected
            if (item.isChecked != selected) item.isChecked = selected
            view.visibility = if (item.isVisible) VISIBLE else GONE
            val icon = item.icon
            if (view.compoundDrawablesRelative[1] !== icon) view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
        }
    }
}
