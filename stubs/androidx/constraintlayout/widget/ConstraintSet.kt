// Stand-in for AndroidX ConstraintLayout's ConstraintSet (library not served): constraints copied from a layout, changed by view id, and applied back.
package androidx.constraintlayout.widget

class ConstraintSet {
    private val constraints = HashMap<Int, ConstraintLayout.LayoutParams>()

    /** Copies the constraints of every child of the layout that has an id. */
    fun clone(layout: ConstraintLayout) {
        constraints.clear()
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            val lp = child.layoutParams as? ConstraintLayout.LayoutParams ?: continue
            if (child.id != android.view.View.NO_ID) constraints[child.id] = ConstraintLayout.LayoutParams(lp)
        }
    }

    private fun of(viewId: Int) = constraints.getOrPut(viewId) {
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    /** Ties side startSide of view startId to side endSide of endId (PARENT_ID for the layout), with the margin. */
    fun connect(startId: Int, startSide: Int, endId: Int, endSide: Int, margin: Int) {
        val lp = of(startId)
        val unset = ConstraintLayout.LayoutParams.UNSET
        when (startSide) {
            START -> {
                lp.startToStart = if (endSide == START) endId else unset
                lp.startToEnd = if (endSide == END) endId else unset
            }
            END -> {
                lp.endToStart = if (endSide == START) endId else unset
                lp.endToEnd = if (endSide == END) endId else unset
            }
            TOP -> {
                lp.topToTop = if (endSide == TOP) endId else unset
                lp.topToBottom = if (endSide == BOTTOM) endId else unset
            }
            BOTTOM -> {
                lp.bottomToTop = if (endSide == TOP) endId else unset
                lp.bottomToBottom = if (endSide == BOTTOM) endId else unset
            }
        }
        setMargin(startId, startSide, margin)
    }

    fun setMargin(viewId: Int, side: Int, value: Int) {
        val lp = of(viewId)
        when (side) {
            START -> lp.marginStart = value
            END -> lp.marginEnd = value
            TOP -> lp.topMargin = value
            BOTTOM -> lp.bottomMargin = value
        }
    }

    fun constrainWidth(viewId: Int, width: Int) {
        of(viewId).width = width
    }

    /** Gives each child of the layout that has constraints here a copy of them, and lays the layout out again. */
    fun applyTo(layout: ConstraintLayout) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            val lp = constraints[child.id] ?: continue
            child.layoutParams = ConstraintLayout.LayoutParams(lp)
        }
        layout.requestLayout()
    }

    companion object {
        const val PARENT_ID = 0
        const val MATCH_CONSTRAINT = 0
        const val TOP = 3
        const val BOTTOM = 4
        const val START = 6
        const val END = 7
    }
}
