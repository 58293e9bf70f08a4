// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout (library not served): a FrameLayout that starts a refresh when pulled down and shows a spinner while refreshing.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A downward drag that starts where no child can scroll further up, and is released after more
 * than 64dp, sets refreshing and tells the listener. Disabled or already refreshing, it lets
 * every touch through.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean pulling;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A release counts once the finger has moved more than this; the library halves the drag
        // first, so there the finger must travel about twice as far.
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the spinner; the listener is not told. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    private boolean childCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || childCanScrollUp()) {
            pulling = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) pulling = true;
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                boolean trigger = ev.getY() - downY > triggerDistance && !childCanScrollUp();
                pulling = false;
                if (trigger) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn during the pull, and the arc stands still, unlike the library, whose
        // spinner follows the finger down and spins while refreshing.
        if (!refreshing) return;
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = 36 * density, radius = 20 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.DKGRAY);
        float r = radius * 0.55f;
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 270, false, paint);
    }
}
