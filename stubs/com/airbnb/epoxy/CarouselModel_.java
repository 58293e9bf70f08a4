// Stand-in for Epoxy's generated CarouselModel_ (library not served): a row holding a horizontal Carousel of other models.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class CarouselModel_ extends EpoxyModel<Carousel> {
    private List<? extends EpoxyModel<?>> models = Collections.emptyList();
    private float numViewsToShowOnScreen;

    @Override
    protected int getDefaultLayout() {
        // The view is built in code, not inflated.
        return 0;
    }

    @NonNull
    @Override
    public View buildView(@NonNull ViewGroup parent) {
        return new Carousel(parent.getContext());
    }

    @Override
    public void bind(@NonNull Carousel carousel) {
        carousel.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        carousel.setModels(models);
    }

    @Override
    public CarouselModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselModel_ id(@NonNull Number id) {
        super.id(id);
        return this;
    }

    public CarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        this.models = models;
        return this;
    }

    /** How many items fit the width, e.g. 1.1f shows one item and a tenth of the next. */
    public CarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }
}
