// Stand-in for Epoxy's EpoxyRecyclerView (library not served): a RecyclerView that shows the rows of an EpoxyController.
package com.airbnb.epoxy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EpoxyRecyclerView extends RecyclerView {
    public EpoxyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EpoxyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the controller's models, in a vertical list unless a layout manager was set. */
    public void setController(@NonNull EpoxyController controller) {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(controller.getAdapter());
    }
}
