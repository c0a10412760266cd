// Stand-in for com.daimajia.slider.library.Indicators.PagerIndicator (the slider library needs the
// old support library, which is not served). The stand-in slider draws no page indicator.
package com.daimajia.slider.library.Indicators;

public class PagerIndicator {

    public enum IndicatorVisibility {
        Invisible
    }
}
