// Stand-in for Facebook's ShimmerFrameLayout (library not served): a FrameLayout that holds placeholder rows; it draws them without the moving highlight.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
