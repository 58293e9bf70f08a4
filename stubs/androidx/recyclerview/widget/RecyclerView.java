// Stand-in for androidx.recyclerview's RecyclerView (library not served): a scrollable ViewGroup that creates and binds one view per adapter item, without recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out every item of its adapter in one line, along the orientation of its
 * {@link LinearLayoutManager} (vertical without one), and scrolls along that line by dragging.
 * On notifyDataSetChanged each position keeps its view when the view type is unchanged and is
 * bound again; other positions get a new view.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private boolean dataChanged;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Nullable
    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerViews.remove(this);
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.recyclerViews.add(this);
            rebuild();
        }
    }

    @Nullable
    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(@Nullable LayoutManager layoutManager) {
        if (this.layoutManager != null) this.layoutManager.recyclerView = null;
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public void addItemDecoration(@NonNull ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(@NonNull OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    private boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == VERTICAL;
    }

    /** Creates or rebinds the view of every position of the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        // The library only marks items invalid on a data change and binds the visible ones at the
        // next layout; here every item is created or bound at once, inside this call.
        Adapter a = adapter;
        int count = a.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = a.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != viewType) {
                ViewHolder created = a.onCreateViewHolder(this, viewType);
                created.viewType = viewType;
                if (holder != null) {
                    removeViewAt(position);
                    holders.set(position, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, position);
                holder = created;
            }
            holder.position = position;
            a.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = isVertical();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0, breadth = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            if (child.getVisibility() == GONE) continue;
            Rect insets = holder.decorInsets;
            insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect r = new Rect();
                decoration.getItemOffsets(r, child, this, state);
                insets.left += r.left; insets.top += r.top; insets.right += r.right; insets.bottom += r.bottom;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (vertical) {
                measureChildWithMargins(child, widthMeasureSpec, insets.left + insets.right, unspecified, 0);
                length += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
                breadth = Math.max(breadth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + insets.left + insets.right);
            } else {
                measureChildWithMargins(child, unspecified, 0, heightMeasureSpec, insets.top + insets.bottom);
                length += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
                breadth = Math.max(breadth, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom);
            }
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        if (vertical) {
            setMeasuredDimension(resolveSize(breadth + horizontalPadding, widthMeasureSpec),
                    resolveSize(length + verticalPadding, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(length + horizontalPadding, widthMeasureSpec),
                    resolveSize(breadth + verticalPadding, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int x = getPaddingLeft(), y = getPaddingTop();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            if (child.getVisibility() == GONE) continue;
            Rect insets = holder.decorInsets;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + insets.left + lp.leftMargin, top = y + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (vertical) y = top + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom;
            else x = left + child.getMeasuredWidth() + lp.rightMargin + insets.right;
        }
        scrollTo(getScrollX(), getScrollY());
        if (dataChanged) {
            dataChanged = false;
            dispatchScrolled(0, 0);
        }
    }

    /** How far the content reaches beyond the view along the scroll axis. */
    private int maxScroll() {
        if (holders.isEmpty()) return 0;
        View last = holders.get(holders.size() - 1).itemView;
        MarginLayoutParams lp = (MarginLayoutParams) last.getLayoutParams();
        Rect insets = holders.get(holders.size() - 1).decorInsets;
        if (isVertical()) {
            return Math.max(0, last.getBottom() + lp.bottomMargin + insets.bottom + getPaddingBottom() - getHeight());
        }
        return Math.max(0, last.getRight() + lp.rightMargin + insets.right + getPaddingRight() - getWidth());
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = maxScroll();
        // The library's scrollTo does nothing but log a warning; here it really scrolls, clamped
        // to between 0 and maxScroll() on the layout's axis and kept at 0 on the other.
        if (isVertical()) super.scrollTo(0, Math.max(0, Math.min(y, max)));
        else super.scrollTo(Math.max(0, Math.min(x, max)), 0);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? getHeight() + maxScroll() : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : getWidth() + maxScroll();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
                if (isVertical() ? dy > touchSlop && dy > dx : dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            // Lifting the finger only ends the drag: no fling follows, unlike the library, which
            // keeps scrolling with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Items without layout params fill the breadth of the list here, while the library's
        // LinearLayoutManager gives wrap_content both ways, and the library throws when no layout
        // manager is set.
        return isVertical()
                ? new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /** The adapter position of the last item whose view shows at least partly, or NO_POSITION. */
    int findLastVisiblePosition() {
        for (int i = holders.size() - 1; i >= 0; i--) {
            View child = holders.get(i).itemView;
            if (child.getVisibility() == GONE) continue;
            boolean visible = isVertical()
                    ? child.getTop() - getScrollY() < getHeight() && child.getBottom() - getScrollY() > 0
                    : child.getLeft() - getScrollX() < getWidth() && child.getRight() - getScrollX() > 0;
            if (visible) return i;
        }
        return NO_POSITION;
    }

    /** Supplies one view holder per item and binds the item's data into it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /** Every list showing this adapter binds all its items again. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebuild();
            }
        }
    }

    /** The view of one item. */
    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        final Rect decorInsets = new Rect();

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // Unlike the library, which answers NO_POSITION while adapter updates are pending or
            // after the item is removed, this always gives the position the holder was last bound
            // at.
            return position;
        }
    }

    /** Places the items; {@link LinearLayoutManager} is the one kind here. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
    }

    /** Adds space around items and draws on the list under them. */
    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Told after the list scrolls, and after a layout that follows a change of the data. */
    public abstract static class OnScrollListener {
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Passed to item decorations. */
    public static class State {
    }
}
