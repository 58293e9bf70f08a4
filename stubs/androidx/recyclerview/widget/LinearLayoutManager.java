// Stand-in for androidx.recyclerview's LinearLayoutManager (library not served): lays a RecyclerView's items out in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;

/** The orientation of its RecyclerView's line of items; reverse layouts are not supported. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** The adapter position of the last item shown at least partly, or RecyclerView.NO_POSITION. */
    public int findLastVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.findLastVisiblePosition();
    }
}
