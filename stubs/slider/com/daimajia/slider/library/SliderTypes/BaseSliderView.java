// Stand-in for com.daimajia.slider.library.SliderTypes.BaseSliderView (the slider library needs
// the old support library, which is not served): one slide, with a description and an image path.
// The stand-in loads no images: a slide with an image path ends as a failed load does in the
// library, with its loading bar hidden.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class BaseSliderView {

    public enum ScaleType {
        Fit
    }

    private final Context context;

    private String description;

    private String url;

    private ScaleType scaleType = ScaleType.Fit;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        this.scaleType = type;
        return this;
    }

    /**
     * Shows the slide's image in the target view. With no image path nothing is loaded and the
     * loading bar stays as it is.
     */
    protected void bindEventAndShow(View v, ImageView targetImageView) {
        if (targetImageView == null || url == null) {
            return;
        }
        if (scaleType == ScaleType.Fit) {
            targetImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // The library's own id; the stand-in has no R of its own, so it is looked up by name.
        int progressBarId = v.getResources().getIdentifier("loading_bar", "id", v.getContext().getPackageName());
        View progressBar = v.findViewById(progressBarId);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public abstract View getView();
}
