// Stand-in for AndroidX ConstraintLayout (library not served): places each child by its edge constraints to the parent, siblings and guidelines, with chains.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Each child's start/end (left/right) and top/bottom edges may be tied to an edge of the parent or
 * of a sibling, with the child's margins. Tied on both sides, a child of size 0 (MATCH_CONSTRAINT)
 * fills the space between, and any other child is centred in it. Children tied to each other in
 * turn form a chain: its size-0 members share the free space, else the free space is spread evenly
 * around them. Start is taken as left. A child tied on neither side sits at the parent's start.
 */
open class ConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var childLeft = IntArray(0)
    private var childTop = IntArray(0)

    open class LayoutParams : ViewGroup.MarginLayoutParams {
        var startToStart = UNSET
        var startToEnd = UNSET
        var endToStart = UNSET
        var endToEnd = UNSET
        var topToTop = UNSET
        var topToBottom = UNSET
        var bottomToTop = UNSET
        var bottomToBottom = UNSET

        /** Of a Guideline: its distance from the parent's start/top or end/bottom, or its place as a fraction. */
        var guideBegin = UNSET
        var guideEnd = UNSET
        var guidePercent = -1f

        /** Of a Guideline: VERTICAL (1) for a line across the width, splitting left from right. */
        var orientation = UNSET

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: LayoutParams) : super(source) {
            startToStart = source.startToStart
            startToEnd = source.startToEnd
            endToStart = source.endToStart
            endToEnd = source.endToEnd
            topToTop = source.topToTop
            topToBottom = source.topToBottom
            bottomToTop = source.bottomToTop
            bottomToBottom = source.bottomToBottom
            guideBegin = source.guideBegin
            guideEnd = source.guideEnd
            guidePercent = source.guidePercent
            orientation = source.orientation
        }

        /** Reads the layout_constraint* attributes by name: an @id, or "parent" (0). */
        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            for (i in 0 until attrs.attributeCount) {
                // Only these names are read. Any other layout_constraint* attribute, such as bias,
                // chain style, weight, dimension ratio, baseline, min or max size, or gone
                // margins, has no effect here, while ConstraintLayout honours them.
                when (attrs.getAttributeName(i)) {
                    "layout_constraintStart_toStartOf", "layout_constraintLeft_toLeftOf" -> startToStart = idAt(attrs, i)
                    "layout_constraintStart_toEndOf", "layout_constraintLeft_toRightOf" -> startToEnd = idAt(attrs, i)
                    "layout_constraintEnd_toStartOf", "layout_constraintRight_toLeftOf" -> endToStart = idAt(attrs, i)
                    "layout_constraintEnd_toEndOf", "layout_constraintRight_toRightOf" -> endToEnd = idAt(attrs, i)
                    "layout_constraintTop_toTopOf" -> topToTop = idAt(attrs, i)
                    "layout_constraintTop_toBottomOf" -> topToBottom = idAt(attrs, i)
                    "layout_constraintBottom_toTopOf" -> bottomToTop = idAt(attrs, i)
                    "layout_constraintBottom_toBottomOf" -> bottomToBottom = idAt(attrs, i)
                    "layout_constraintGuide_begin" -> guideBegin = dimensionAt(c, attrs, i)
                    "layout_constraintGuide_end" -> guideEnd = dimensionAt(c, attrs, i)
                    "layout_constraintGuide_percent" -> guidePercent = attrs.getAttributeFloatValue(i, -1f)
                    "orientation" -> orientation = attrs.getAttributeIntValue(i, UNSET)
                }
            }
        }

        private fun idAt(attrs: AttributeSet, i: Int): Int {
            val ref = attrs.getAttributeResourceValue(i, UNSET)
            return if (ref != UNSET) ref else attrs.getAttributeIntValue(i, UNSET)
        }

        private fun dimensionAt(c: Context, attrs: AttributeSet, i: Int): Int {
            val a = c.obtainStyledAttributes(attrs, intArrayOf(attrs.getAttributeNameResource(i)))
            try {
                return a.getDimensionPixelOffset(0, UNSET)
            } finally {
                a.recycle()
            }
        }

        companion object {
            const val PARENT_ID = 0
            const val UNSET = -1
            const val MATCH_CONSTRAINT = 0
            const val MATCH_PARENT = -1
            const val WRAP_CONTENT = -2
            const val HORIZONTAL = 0
            const val VERTICAL = 1
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams = when (p) {
        is LayoutParams -> LayoutParams(p)
        is ViewGroup.MarginLayoutParams -> LayoutParams(p)
        else -> LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun shouldDelayChildPressedState(): Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = childCount
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val innerW = (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight).coerceAtLeast(0)
        val innerH = (MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom).coerceAtLeast(0)
        val widths = IntArray(n)
        val heights = IntArray(n)

        // First the widths the children want; then where the constraints put them across.
        for (i in 0 until n) {
            val c = getChildAt(i)
            if (c.visibility == GONE) continue
            val lp = c.layoutParams as LayoutParams
            c.measure(
                childSpec(lp.width, innerW, wMode, lp.marginStart + lp.marginEnd),
                childSpec(lp.height, innerH, hMode, lp.topMargin + lp.bottomMargin)
            )
            widths[i] = c.measuredWidth
        }
        val width = ownSize(widthMeasureSpec, paddingLeft + paddingRight, true, widths)
        val xs = Solver(true, paddingLeft, width - paddingRight, widths, false)

        // Heights follow from the final widths.
        for (i in 0 until n) {
            val c = getChildAt(i)
            if (c.visibility == GONE) continue
            val lp = c.layoutParams as LayoutParams
            c.measure(
                MeasureSpec.makeMeasureSpec(xs.hi[i] - xs.lo[i], MeasureSpec.EXACTLY),
                childSpec(lp.height, innerH, hMode, lp.topMargin + lp.bottomMargin)
            )
            heights[i] = c.measuredHeight
        }
        val height = ownSize(heightMeasureSpec, paddingTop + paddingBottom, false, heights)
        val ys = Solver(false, paddingTop, height - paddingBottom, heights, false)

        for (i in 0 until n) {
            val c = getChildAt(i)
            if (c.visibility == GONE) continue
            val h = ys.hi[i] - ys.lo[i]
            if (h != c.measuredHeight) {
                c.measure(
                    MeasureSpec.makeMeasureSpec(xs.hi[i] - xs.lo[i], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                )
            }
        }
        childLeft = xs.lo
        childTop = ys.lo
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until minOf(childCount, childLeft.size)) {
            val c = getChildAt(i)
            if (c.visibility == GONE) continue
            c.layout(childLeft[i], childTop[i], childLeft[i] + c.measuredWidth, childTop[i] + c.measuredHeight)
        }
    }

    private fun childSpec(size: Int, inner: Int, mode: Int, margins: Int): Int = when {
        size > 0 -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        mode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        size == LayoutParams.MATCH_PARENT ->
            MeasureSpec.makeMeasureSpec((inner - margins).coerceAtLeast(0), MeasureSpec.EXACTLY)
        else -> MeasureSpec.makeMeasureSpec((inner - margins).coerceAtLeast(0), MeasureSpec.AT_MOST)
    }

    /** The spec's size when exact; else what the children need when packed, within the spec's limit. */
    private fun ownSize(spec: Int, padding: Int, horizontal: Boolean, sizes: IntArray): Int {
        val mode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        if (mode == MeasureSpec.EXACTLY) return size
        val s = Solver(horizontal, 0, 0, sizes, true)
        var min = 0
        var max = 0
        for (i in 0 until childCount) {
            val c = getChildAt(i)
            if (c.visibility == GONE || c is Guideline) continue
            min = minOf(min, s.lo[i] - s.marginLo(i))
            max = maxOf(max, s.hi[i] + s.marginHi(i))
        }
        val want = max - min + padding
        return if (mode == MeasureSpec.AT_MOST) minOf(want, size) else want
    }

    private class Anchor(val id: Int, val toEnd: Boolean)

    /**
     * Places every child along one axis between start and end. In the wrap pass the parent's size is
     * not known yet: children keep the sizes they want and chains are packed.
     */
    private inner class Solver(
        val horizontal: Boolean,
        val start: Int,
        val end: Int,
        val sizes: IntArray,
        val wrapPass: Boolean
    ) {
        val lo = IntArray(childCount)
        val hi = IntArray(childCount)
        private val state = IntArray(childCount)
        private val ids = HashMap<Int, Int>()

        init {
            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                if (id != View.NO_ID) ids[id] = i
            }
            for (i in 0 until childCount) resolve(i)
        }

        private fun lp(i: Int) = getChildAt(i).layoutParams as LayoutParams

        private fun gone(i: Int) = getChildAt(i).visibility == GONE

        fun marginLo(i: Int) = if (gone(i)) 0 else if (horizontal) lp(i).marginStart else lp(i).topMargin

        fun marginHi(i: Int) = if (gone(i)) 0 else if (horizontal) lp(i).marginEnd else lp(i).bottomMargin

        private fun anchorLo(i: Int): Anchor? {
            val p = lp(i)
            val (toStart, toEnd) = if (horizontal) p.startToStart to p.startToEnd else p.topToTop to p.topToBottom
            return if (toStart != LayoutParams.UNSET) Anchor(toStart, false) else if (toEnd != LayoutParams.UNSET) Anchor(toEnd, true) else null
        }

        private fun anchorHi(i: Int): Anchor? {
            val p = lp(i)
            val (toStart, toEnd) = if (horizontal) p.endToStart to p.endToEnd else p.bottomToTop to p.bottomToBottom
            return if (toStart != LayoutParams.UNSET) Anchor(toStart, false) else if (toEnd != LayoutParams.UNSET) Anchor(toEnd, true) else null
        }

        private fun spec(i: Int) = if (horizontal) lp(i).width else lp(i).height

        /** The sibling after i in a chain: i's end is tied to its start, and its start to i's end. */
        private fun next(i: Int): Int? {
            val a = anchorHi(i) ?: return null
            if (a.toEnd) return null
            val j = ids[a.id] ?: return null
            val b = anchorLo(j) ?: return null
            return if (b.toEnd && ids[b.id] == i) j else null
        }

        private fun prev(i: Int): Int? {
            val a = anchorLo(i) ?: return null
            if (!a.toEnd) return null
            val j = ids[a.id] ?: return null
            val b = anchorHi(j) ?: return null
            return if (!b.toEnd && ids[b.id] == i) j else null
        }

        private fun position(a: Anchor?): Int? {
            if (a == null) return null
            if (a.id == LayoutParams.PARENT_ID) return if (a.toEnd) end else start
            val j = ids[a.id] ?: return null
            resolve(j)
            return if (a.toEnd) hi[j] else lo[j]
        }

        private fun resolve(i: Int) {
            if (state[i] == 2) return
            if (state[i] == 1) {
                // Tied in a circle outside a chain: left at the start.
                lo[i] = start
                hi[i] = start + sizes[i]
                state[i] = 2
                return
            }
            state[i] = 1
            val p = lp(i)
            if (getChildAt(i) is Guideline) {
                val line = p.orientation == if (horizontal) LayoutParams.VERTICAL else LayoutParams.HORIZONTAL
                val at = when {
                    !line -> start
                    p.guidePercent >= 0f -> start + ((end - start) * p.guidePercent).toInt()
                    p.guideBegin != LayoutParams.UNSET -> start + p.guideBegin
                    p.guideEnd != LayoutParams.UNSET -> end - p.guideEnd
                    else -> start
                }
                lo[i] = at
                hi[i] = at
                state[i] = 2
                return
            }
            if (prev(i) != null || next(i) != null) {
                resolveChain(i)
                return
            }
            val from = position(anchorLo(i))?.plus(marginLo(i))
            val to = position(anchorHi(i))?.minus(marginHi(i))
            val size = sizes[i]
            val stretch = !wrapPass && (spec(i) == LayoutParams.MATCH_PARENT ||
                (spec(i) == LayoutParams.MATCH_CONSTRAINT && from != null && to != null))
            when {
                stretch -> {
                    val a = from ?: (start + marginLo(i))
                    lo[i] = a
                    hi[i] = maxOf(a, to ?: (end - marginHi(i)))
                }
                from != null && to != null -> {
                    // Always the midpoint, whereas ConstraintLayout places such a child by its
                    // layout_constraint*_bias, which defaults to 0.5, so only biased children
                    // differ; e.g. from 0, to 100 and size 40 give lo 30 and hi 70.
                    lo[i] = from + (to - from - size) / 2
                    hi[i] = lo[i] + size
                }
                from != null -> {
                    lo[i] = from
                    hi[i] = from + size
                }
                to != null -> {
                    hi[i] = to
                    lo[i] = to - size
                }
                else -> {
                    lo[i] = start + marginLo(i)
                    hi[i] = lo[i] + size
                }
            }
            state[i] = 2
        }

        private fun resolveChain(i: Int) {
            var head = i
            val seen = HashSet<Int>()
            while (seen.add(head)) head = prev(head) ?: break
            val members = ArrayList<Int>()
            var k: Int? = head
            while (k != null && k !in members) {
                members.add(k)
                k = next(k)
            }
            members.forEach { state[it] = 1 }
            val tail = members.last()
            val from = if (prev(head) == null) position(anchorLo(head))?.plus(marginLo(head)) else null
            val to = if (next(tail) == null) position(anchorHi(tail))?.minus(marginHi(tail)) else null
            val gaps = (0 until members.size - 1).sumOf { marginHi(members[it]) + marginLo(members[it + 1]) }
            val fill = members.filter { !wrapPass && spec(it) == LayoutParams.MATCH_CONSTRAINT }
            val fixed = members.filter { it !in fill }.sumOf { sizes[it] }
            val packed = wrapPass || from == null || to == null
            val free = if (packed) 0 else (to!! - from!! - gaps - fixed).coerceAtLeast(0)
            // Equal shares, e.g. free 90 over two size-0 members gives 45 each; ConstraintLayout
            // splits by layout_constraint*_weight where set, which this stub never reads.
            val share = if (fill.isEmpty()) 0 else free / fill.size
            // Always the spread style with n+1 equal gaps: three fixed members with free 80 get 20
            // before, between and after each; ConstraintLayout also offers spread_inside and
            // packed through layout_constraint*_chainStyle.
            val spread = if (fill.isEmpty() && !packed) free / (members.size + 1) else 0
            var pos = (from ?: (start + marginLo(head))) + spread
            members.forEachIndexed { index, m ->
                val size = if (m in fill) share else sizes[m]
                lo[m] = pos
                hi[m] = pos + size
                if (index < members.size - 1) pos = hi[m] + marginHi(m) + marginLo(members[index + 1]) + spread
                state[m] = 2
            }
        }
    }
}
