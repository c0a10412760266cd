// Stand-in for com.daimajia.slider.library.Tricks.ViewPagerEx (the slider library needs the old
// support library, which is not served): the slider's pager, here androidx's ViewPager.
package com.daimajia.slider.library.Tricks;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerEx extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }
}
