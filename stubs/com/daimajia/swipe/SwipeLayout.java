// Stand-in for daimajia's SwipeLayout (library not served): a FrameLayout whose last child slides sideways to reveal the views added for its left and right edges.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumMap;

/**
 * The last child is the surface. A sideways drag moves it, pulling the edge's view in beside it;
 * on release it opens fully when more than half of that view shows, and closes otherwise.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Only the left and right edges exist in this stub, so vertical swipes are not possible; the
     * library's DragEdge also has Top and Bottom.
     */
    public enum DragEdge { Left, Right }

    /**
     * Only PullOut exists here, and place() always lays the edge views beside the surface; the
     * library also has LayDown, where the edge view stays fixed beneath the surface.
     */
    public enum ShowMode { PullOut }

    private final EnumMap<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /** How far the surface is moved right (left when negative) from its place. */
    private int offset;
    private int startOffset;
    private float downX, downY;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** Makes child the view revealed by dragging from the given edge. */
    public void addDrag(DragEdge edge, View child) {
        dragViews.put(edge, child);
        requestLayout();
    }

    /** Slides the surface back to its place, animated when smooth. */
    public void close(boolean smooth) {
        settleTo(0, smooth);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int edgeWidth(DragEdge edge) {
        View view = dragViews.get(edge);
        return view == null ? 0 : view.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        View surface = surface();
        if (surface == null) return;
        int surfaceLeft = getPaddingLeft() + offset;
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        View leftView = dragViews.get(DragEdge.Left);
        if (leftView != null && leftView != surface) {
            leftView.layout(surface.getLeft() - leftView.getMeasuredWidth(), leftView.getTop(), surface.getLeft(), leftView.getBottom());
        }
        View rightView = dragViews.get(DragEdge.Right);
        if (rightView != null && rightView != surface) {
            rightView.layout(surface.getRight(), rightView.getTop(), surface.getRight() + rightView.getMeasuredWidth(), rightView.getBottom());
        }
    }

    private void setOffset(int offset) {
        this.offset = Math.max(-edgeWidth(DragEdge.Right), Math.min(edgeWidth(DragEdge.Left), offset));
        place();
        invalidate();
    }

    private void settleTo(int target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (!smooth || offset == target) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragViews.isEmpty()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDragIfSideways(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        if (!dragging && dx > touchSlop && dx > dy) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragViews.isEmpty()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                if (dragging) setOffset(startOffset + (int) (ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int target = 0;
                    // Only the distance moved decides the target here, while the library's release
                    // handling also weighs fling speed.
                    if (offset > edgeWidth(DragEdge.Left) / 2 && offset > 0) target = edgeWidth(DragEdge.Left);
                    else if (-offset > edgeWidth(DragEdge.Right) / 2 && offset < 0) target = -edgeWidth(DragEdge.Right);
                    settleTo(target, true);
                }
                return true;
            default:
                return true;
        }
    }
}
