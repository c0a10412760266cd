// Stand-in for com.daimajia.slider.library.SliderLayout (the slider library needs the old support
// library, which is not served): slides in a pager that runs on without end and moves on by itself
// every duration.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    /**
     * Only Default exists here, while the library's Transformer lists many presets, such as
     * Accordion, CubeIn and ZoomOut.
     */
    public enum Transformer {
        Default
    }

    private final ViewPagerEx viewPager;

    private final List<BaseSliderView> sliders = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private long duration = 4000;

    private boolean cycling = false;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (!sliders.isEmpty()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, duration);
        }
    };

    /**
     * The slides repeat: position n shows slide n modulo the slide count.
     */
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return sliders.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = sliders.get(position % sliders.size()).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPagerEx(context);
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
    }

    public void removeAllSliders() {
        sliders.clear();
        adapter.notifyDataSetChanged();
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Only the default transformer (a plain slide) is offered.
     */
    public void setPresetTransformer(Transformer transformer) {
        // The argument is ignored and any page transformer is cleared, unlike the library, where
        // each preset installs its own page animation.
        viewPager.setPageTransformer(false, null);
    }

    /**
     * No indicator is drawn, so invisible is all there is to set.
     */
    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (cycling) {
            stopAutoCycle();
            startAutoCycle();
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, duration);
        cycling = true;
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(nextSlide);
        cycling = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
