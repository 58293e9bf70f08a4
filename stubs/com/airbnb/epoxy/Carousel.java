// Stand-in for Epoxy's Carousel (library not served): a horizontal EpoxyRecyclerView that shows a given list of models.
package com.airbnb.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;
import java.util.List;

/** With numViewsToShowOnScreen above 0, each item is sized so that that many fit the width. */
public class Carousel extends EpoxyRecyclerView {
    private List<? extends EpoxyModel<?>> shownModels = Collections.emptyList();
    private float numViewsToShowOnScreen;
    private final EpoxyController controller = new EpoxyController() {
        @Override
        protected void buildModels() {
            for (EpoxyModel<?> model : shownModels) add(model);
        }
    };

    public Carousel(@NonNull Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setController(controller);
    }

    public void setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        requestLayout();
    }

    public void setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        this.shownModels = models;
        controller.requestModelBuild();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (numViewsToShowOnScreen > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int itemWidth = (int) (available / numViewsToShowOnScreen);
            // Only children attached at measure time are resized; Epoxy's Carousel sizes each item
            // as it is attached to the window.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                lp.width = Math.max(0, itemWidth - lp.leftMargin - lp.rightMargin);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
