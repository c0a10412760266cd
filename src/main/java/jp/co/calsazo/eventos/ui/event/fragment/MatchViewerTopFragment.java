/*
 * Shows a match viewer screen that swaps a banner image for a live stream player and places a
 * three-page tab pager below it. onCreateView reads the content's streaming videos, base settings
 * and widget from the database, waits 300 ms before setting up the tabs, and registers a location
 * check when the base settings ask for one. updateStreamDisplay is the central gate: lifecycle
 * callbacks, location callbacks and a 10-second timer all call it, and it either shows the banner
 * and hides the child stream fragment or adds or shows that fragment. The child stream fragments
 * send fullscreen requests back through the listeners set in onAttachFragment, and setFullscreen
 * then changes the constraints, orientation, system UI and back-key handling to match.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.module.EVDevice;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.common.util.NetUtils;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.base.view.CircleView;
import jp.co.calsazo.eventos.ui.base.view.TitleBar;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.adapter.pager.MatchViewerTopPagerAdapter;

public class MatchViewerTopFragment extends ContentsBaseFragment implements BaseActivity.BackKeyListener {

    private static final String TAG = MatchViewerTopFragment.class.getSimpleName();

    /**
     * Interval in milliseconds between timer ticks, so update runs every 10 seconds while the
     * fragment is resumed.
     */
    private static final int UPDATE_TIMER = 10 * 1000;

    private ViewPager viewPager;
    private ConstraintLayout constraintLayout;
    /**
     * These child references are set only in onAttachFragment, so each stays null until the child
     * fragment manager attaches a child of that type.
     */
    private MatchViewerStreamFragment matchViewerStreamFragment;
    private MatchViewerStreamWebViewFragment matchViewerStreamWebViewFragment;
    private MatchViewerReplayFragment matchViewerReplayFragment;
    private ImageView bannerImageView;
    private View contentView;
    private View subStreamArea;
    private ImageView tutorialView;
    private ImageButton backButton;
    private BaseActivity.BackKeyListener backKeyListener;
    /**
     * Chosen in onCreateView from the title bar state. setFullscreen restores it when leaving
     * fullscreen, and the back button's click uses it to choose between goBack and
     * onBackKeyPressed.
     */
    private int defaultBackButtonVisibility;
    /**
     * Holds one badge view per tab, in tab order, so a tab position indexes its badge directly;
     * initTab rebuilds it.
     */
    private List<View> badgeList = new ArrayList<>();

    /**
     * Stays null when the base settings do not gate streaming by location, which makes
     * updateStreamDisplay skip the location check.
     */
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;
    private MatchViewerBaseEntity baseEntity;
    private List<MatchViewerStreamingVideosEntity> streamingVideosEntityList;

    /**
     * Set by initStreamView on its first run and cleared in onDestroyView, so each created view
     * adds the stream fragment once.
     */
    private boolean isInitializedStreamView = false;
    /**
     * Stays true until the delayed tab setup has run. While it is true, updateStreamDisplay keeps
     * the banner up and does not add the stream fragment.
     */
    private boolean initDelay = true;

    private Timer timer = null;
    /**
     * Uses the looper of the thread that creates the fragment. The timer and the delayed setup
     * post through it, so views are touched on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Stores the content id under "content_id" in the arguments. The inherited contentId used
     * below is what the database lookups and child fragments receive.
     */
    public static MatchViewerTopFragment newInstance(int contentId) {
        MatchViewerTopFragment fragment = new MatchViewerTopFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("content_id", contentId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // These worker reads run synchronously on this thread. The 5G flag is passed with the
        // content id, the same flag initStreamView uses to pick the stream fragment.
        MatchViewerWorker worker = new MatchViewerWorker();
        streamingVideosEntityList = worker.getStreamingVideosByContentId(contentId, EVDevice.is5gDevice());
        baseEntity = worker.getBaseByContentId(contentId);

        // Inflates into the inherited contentsArea. The base fragment's root view serves the
        // lookups below, while contentView is kept for the tab and stream setup.
        contentView = inflater.inflate(R.layout.content_match_viewer_top, contentsArea);
        contentView.setBackgroundColor(Color.BLACK);

        bannerImageView = view.findViewById(R.id.match_viewer_stream_banner);
        MatchViewerWidgetEntity widgetEntity = worker.getWidgetByContentId(contentId);
        // The banner image is loaded only when both the widget row and its image exist.
        if (widgetEntity != null && widgetEntity.banner_image != null) {
            EventFileLoader eventFileLoader = new EventFileLoader();
            eventFileLoader.loadServiceImage(widgetEntity.banner_image.file, bannerImageView);
        }
        subStreamArea = view.findViewById(R.id.match_viewer_sub_dummy);

        backButton = view.findViewById(R.id.match_viewer_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When VISIBLE, the button stands in for the hidden title bar and leaves the
                // screen. When GONE, it is shown only during fullscreen and acts like the hardware
                // back key.
                if (defaultBackButtonVisibility == View.VISIBLE) {
                    goBack();
                } else {
                    onBackKeyPressed();
                }
            }
        });

        TitleBar titleBar = getTitleBar();
        // If the title bar is already hidden, the back button stays hidden outside fullscreen.
        // Otherwise the title bar is hidden and the back button takes its place.
        if (titleBar.getVisibility() == View.GONE) {
            backButton.setVisibility(View.GONE);
            defaultBackButtonVisibility = View.GONE;
        } else {
            titleBar.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            defaultBackButtonVisibility = View.VISIBLE;
        }

        tutorialView = view.findViewById(R.id.match_viewer_stream_tutorial);
        tutorialView.setVisibility(View.GONE);
        tutorialView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tutorialView.setVisibility(View.GONE);
            }
        });

        // Tab setup runs 300 ms later, and the guards skip it if the fragment is being removed or
        // is no longer added by then. Clearing initDelay and calling updateStreamDisplay when
        // resumed lets the stream appear without waiting for the next timer tick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRemoving()) {
                    return;
                }

                if (!isAdded()) {
                    return;
                }

                initTab(contentView, inflater);
                initDelay = false;
                if (isResumed()) {
                    updateStreamDisplay();
                }
            }
        }, 300);

        // Registered before the first updateStreamDisplay, so locationInfo is already set when the
        // gate runs. That first call shows the banner because the fragment is not resumed yet.
        initLocation();

        updateStreamDisplay();
        return view;
    }

    /**
     * Wires each child as it attaches. Both stream variants forward fullscreen requests to
     * setFullscreen. An update from the replay child raises the badge on the first tab, which
     * setBadgeVisibility skips when that tab is the current page.
     */
    @Override
    public void onAttachFragment(final Fragment fragment) {
        if (fragment instanceof MatchViewerStreamFragment) {
            matchViewerStreamFragment = (MatchViewerStreamFragment) fragment;
            matchViewerStreamFragment.setOnFullscreenSelectListener(new MatchViewerStreamFragment.OnFullscreenSelectListener() {
                @Override
                public void onFullscreenSelect(final boolean selected, final boolean isRotation) {
                    setFullscreen(selected, isRotation);
                }
            });
        }
        if (fragment instanceof MatchViewerStreamWebViewFragment) {
            matchViewerStreamWebViewFragment = (MatchViewerStreamWebViewFragment) fragment;
            matchViewerStreamWebViewFragment.setOnScreenSelectListener(new MatchViewerStreamWebViewFragment.OnScreenSelectListener() {
                @Override
                public void onFullscreenSelect(final boolean selected, final boolean isRotation) {
                    setFullscreen(selected, isRotation);
                }
            });
        }
        if (fragment instanceof MatchViewerReplayFragment) {
            matchViewerReplayFragment = (MatchViewerReplayFragment) fragment;
            matchViewerReplayFragment.setOnUpdateListener(new MatchViewerReplayFragment.OnUpdateListener() {
                @Override
                public void onUpdated() {
                    setBadgeVisibility(View.VISIBLE, 0);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer fires at once and then every 10 seconds. setBackkeyListener is posted so it
        // runs after the current main-thread work; it registers whichever listener fullscreen last
        // chose, which is null outside fullscreen.
        startUpdateTimer();
        updateStreamDisplay();
        handler.post(new Runnable() {
            @Override
            public void run() {
                setBackkeyListener();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, when isResumed() no longer reports true. updateStreamDisplay
        // therefore takes its first branch, backs out the stream and hides it.
        stopUpdateTimer();
        updateStreamDisplay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-runs the display gate, so the stream follows the hidden state that the gate checks
        // through isRootFragmentHidden.
        super.onHiddenChanged(hidden);
        updateStreamDisplay();
    }

    /**
     * Does nothing until initStreamView has found the constraint layout. selected decides the
     * layout: the stream container's bottom is pinned to the parent to fill the screen, or back to
     * the bottom of the dummy layout view. isRotation decides orientation and system UI on its
     * own, so the (false, false) call from onDestroyView returns to portrait with no system UI
     * flags.
     */
    private void setFullscreen(final boolean selected, final boolean isRotation) {
        if (constraintLayout == null) {
            return;
        }

        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);

            if (selected) {
                constraintSet.connect(R.id.match_viewer_stream_container, ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

                if (context instanceof EventRootActivity) {
                    EventRootActivity.tabbarView.setVisibility(View.GONE);
                }

                // Registering this fragment sends the back key to onBackKeyPressed while in
                // fullscreen; leaving fullscreen registers null.
                backKeyListener = this;
                setBackkeyListener();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        backButton.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                constraintSet.connect(R.id.match_viewer_stream_container, ConstraintSet.BOTTOM,
                        R.id.match_viewer_stream_layout_dummy, ConstraintSet.BOTTOM);

                if (context instanceof EventRootActivity) {
                    EventRootActivity.tabbarView.setVisibility(View.VISIBLE);
                }

                backKeyListener = null;
                setBackkeyListener();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        backButton.setVisibility(defaultBackButtonVisibility);
                    }
                });
            }
            constraintSet.applyTo(constraintLayout);

            int uiOptions = 0;
            View decorView = activity.getWindow().getDecorView();
            if (isRotation) {
                // The tutorial image appears only on the first landscape switch. The preference is
                // cleared before the image is shown, so later rotations skip it.
                if (EVPreference.isMatchViewerTutorialVisible(context)) {
                    EVPreference.putMatchViewerTutorialVisible(getContext(), false);
                    tutorialView.setVisibility(View.VISIBLE);
                }
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Sensor landscape lets the device use either landscape side. The fullscreen and
                // immersive sticky flags hide the system bars. In portrait, uiOptions stays 0,
                // which clears these flags.
                uiOptions |= (View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                tutorialView.setVisibility(View.GONE);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDestroyView() {
        // Removes this view's location callback and undoes fullscreen, so the activity's tab bar,
        // orientation and back-key listener are not left in fullscreen state. Resetting the flag
        // lets a new view add its stream fragment again.
        MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
        setFullscreen(false, false);
        isInitializedStreamView = false;
        super.onDestroyView();
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_MATCH_VIEWER;
    }

    /**
     * Location gating applies only when the base entity exists, has location enabled and applies
     * it to streaming. Both callbacks simply re-run the display gate when the fragment is resumed.
     * The gate reads locationInfo.isEnter, so while that is false the banner stays up.
     */
    private void initLocation() {
        if (baseEntity == null) {
            return;
        }

        if (!baseEntity.location_enable || ! baseEntity.location_contents.streaming) {
            return;
        }

        locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(
            new MatchViewerLocationManager.OnLocationCheckListener() {
                @Override
                public void onEnter() {
                    if (isResumed()) {
                        updateStreamDisplay();
                    }
                }

                @Override
                public void onExit() {
                    if (isResumed()) {
                        updateStreamDisplay();
                    }
                }
            }, baseEntity.location_latitude, baseEntity.location_longitude, baseEntity.location_distance);

        MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
    }

    /**
     * Returns true only on the first call for a view, after adding the stream fragment. The caller
     * then returns, because the newly added fragment is already visible. constraintLayout is
     * assigned here, before the asynchronous commit attaches the child, so setFullscreen has it by
     * the time the child can ask for fullscreen.
     */
    private boolean initStreamView(final View view) {
        if (isInitializedStreamView) {
            return false;
        }
        isInitializedStreamView = true;

        constraintLayout = view.findViewById(R.id.match_viewer_base_layout);
        SubBaseFragment streamFragment;
        // 5G devices get the web view player and other devices the native player, so only one of
        // the two is added here.
        if (EVDevice.is5gDevice()) {
            streamFragment = MatchViewerStreamWebViewFragment.newInstance(contentId);
        } else {
            streamFragment = MatchViewerStreamFragment.newInstance(contentId);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.match_viewer_stream_container, streamFragment)
                .commit();
        return true;
    }

    private void initTab(View view, LayoutInflater inflater) {
        MatchViewerTopPagerAdapter adapter = new MatchViewerTopPagerAdapter(getContext(), getChildFragmentManager(), contentId);

        viewPager = view.findViewById(R.id.view_pager);
        // A limit of 2 keeps both neighbours of the current page alive, so with three tabs every
        // page stays created while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setBackgroundColor(themeColor.tab.base);
        // Passing true lets the tab layout rebuild its tabs when the adapter's data changes. The
        // custom views below are applied only to the tabs present now.
        tabLayout.setupWithViewPager(viewPager, true);

        // A selected tab's title uses the theme's sub color and every other tab uses the plain tab
        // text color. This matches the icon tints set below and in the selection listener.
        ColorStateList titleColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{},
                },
                new int[]{
                        themeColor.tab.subColor,
                        themeColor.tab.text,
                });

        // Cleared first so a repeated setup leaves no stale badges and each badge index keeps
        // matching its tab position.
        badgeList.clear();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            View tabView = inflater.inflate(R.layout.view_match_viewer_tab, null);
            tab.setCustomView(tabView);

            TextView  titleTextView = tabView.findViewById(android.R.id.text1);
            titleTextView.setTextColor(titleColor);

            View separatorView = tabView.findViewById(R.id.match_viewer_tab_separator);
            separatorView.setBackgroundColor(themeColor.tab.text);

            CircleView circleView = tabView.findViewById(R.id.match_viewer_badge);
            circleView.setColor(Color.RED);
            badgeList.add(circleView);

            // Page 0 starts selected, so its icon gets the sub color and it has no left separator.
            // Pages 1 and 2 start with the text color and a separator. Every badge starts hidden.
            switch (i) {
                case 0:
                    tab.setIcon(R.drawable.icon_live);
                    tab.getIcon().setColorFilter(themeColor.tab.subColor, PorterDuff.Mode.SRC_IN);
                    separatorView.setVisibility(View.INVISIBLE);
                    circleView.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    tab.setIcon(R.drawable.icon_progress);
                    tab.getIcon().setColorFilter(themeColor.tab.text, PorterDuff.Mode.SRC_IN);
                    separatorView.setVisibility(View.VISIBLE);
                    circleView.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    tab.setIcon(R.drawable.icon_stats);
                    tab.getIcon().setColorFilter(themeColor.tab.text, PorterDuff.Mode.SRC_IN);
                    separatorView.setVisibility(View.VISIBLE);
                    circleView.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        // Selecting or reselecting a tab tints its icon with the sub color and hides its badge.
        // Unselecting a tab returns its tint to the text color.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(themeColor.tab.subColor, PorterDuff.Mode.SRC_IN);
                setBadgeVisibility(View.GONE, tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(themeColor.tab.text, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(themeColor.tab.subColor, PorterDuff.Mode.SRC_IN);
                setBadgeVisibility(View.GONE, tab.getPosition());
            }
        });
    }

    /**
     * Hiding a badge always applies, but showing one is skipped for the page being viewed. For
     * example, a replay update while page 0 is current changes nothing, while the same update with
     * page 1 current makes the first tab's badge visible. Positions past the end of the badge list
     * are ignored.
     */
    private void setBadgeVisibility(int visibility, int position) {
        if (visibility == View.VISIBLE
                && viewPager.getCurrentItem() == position) {
            return;
        }

        if (position < badgeList.size()) {
            badgeList.get(position).setVisibility(visibility);
        }
    }

    private void setBackkeyListener() {
        setBackkeyListener(backKeyListener);
    }

    /**
     * Receives the key while registered in fullscreen, or from the back button when the button is
     * not standing in for the title bar. A visible tutorial is dismissed first. Otherwise the
     * native stream fragment takes the key, and the web view fragment takes it only when no native
     * one is attached.
     */
    @Override
    public void onBackKeyPressed() {
        if (tutorialView.getVisibility() == View.VISIBLE) {
            tutorialView.setVisibility(View.GONE);
            return;
        }

        if (matchViewerStreamFragment != null) {
            matchViewerStreamFragment.back();
        } else if (matchViewerStreamWebViewFragment != null) {
            matchViewerStreamWebViewFragment.back();
        }
    }

    /**
     * Checks its gates in order: missing base settings, not resumed or root hidden; outside the
     * location area; no public streaming video; no network. Any one of these shows the banner and
     * hides the stream area; a visible stream fragment gets back() until it returns false and is
     * then hidden. While initDelay holds, only the banner is shown. Otherwise the stream area
     * replaces the banner, and the fragment is added the first time or shown again if hidden.
     */
    private void updateStreamDisplay() {
        if (baseEntity == null || !isResumed() || isRootFragmentHidden()) {
            bannerImageView.setVisibility(View.VISIBLE);
            subStreamArea.setVisibility(View.GONE);
            if (matchViewerStreamFragment != null) {
                if (!matchViewerStreamFragment.isHidden()) {
                    while (matchViewerStreamFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamFragment)
                            .commit();
                }
            }
            if (matchViewerStreamWebViewFragment != null) {
                if (!matchViewerStreamWebViewFragment.isHidden()) {
                    while (matchViewerStreamWebViewFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamWebViewFragment)
                            .commit();
                }
            }
            return;
        }

        // Skipped when location gating is off, because locationInfo is then null.
        if (locationInfo != null && !locationInfo.isEnter) {
            bannerImageView.setVisibility(View.VISIBLE);
            subStreamArea.setVisibility(View.GONE);
            if (matchViewerStreamFragment != null) {
                if (!matchViewerStreamFragment.isHidden()) {
                    while (matchViewerStreamFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamFragment)
                            .commit();
                }
            }
            if (matchViewerStreamWebViewFragment != null) {
                if (!matchViewerStreamWebViewFragment.isHidden()) {
                    while (matchViewerStreamWebViewFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamWebViewFragment)
                            .commit();
                }
            }
            return;
        }

        if (!isStreamingPublic()) {
            bannerImageView.setVisibility(View.VISIBLE);
            subStreamArea.setVisibility(View.GONE);
            if (matchViewerStreamFragment != null) {
                if (!matchViewerStreamFragment.isHidden()) {
                    while (matchViewerStreamFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamFragment)
                            .commit();
                }
            }
            if (matchViewerStreamWebViewFragment != null) {
                if (!matchViewerStreamWebViewFragment.isHidden()) {
                    while (matchViewerStreamWebViewFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamWebViewFragment)
                            .commit();
                }
            }
            return;
        }

        if (!NetUtils.isConnected(getActivity())) {
            bannerImageView.setVisibility(View.VISIBLE);
            subStreamArea.setVisibility(View.GONE);
            if (matchViewerStreamFragment != null) {
                if (!matchViewerStreamFragment.isHidden()) {
                    while (matchViewerStreamFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamFragment)
                            .commit();
                }
            }
            if (matchViewerStreamWebViewFragment != null) {
                if (!matchViewerStreamWebViewFragment.isHidden()) {
                    while (matchViewerStreamWebViewFragment.back());
                    getChildFragmentManager().beginTransaction()
                            .hide(matchViewerStreamWebViewFragment)
                            .commit();
                }
            }
            return;
        }

        // The stream is not added before the delayed tab setup finishes; the posted task clears
        // initDelay and calls this method again.
        if (initDelay) {
            bannerImageView.setVisibility(View.VISIBLE);
            subStreamArea.setVisibility(View.GONE);
            return;
        }

        bannerImageView.setVisibility(View.GONE);
        subStreamArea.setVisibility(View.VISIBLE);
        if (initStreamView(contentView)) {
            return;
        }

        // This class only hides stream fragments and never removes them, so showing one restores a
        // fragment hidden by an earlier gate.
        if (matchViewerStreamFragment != null) {
            if (matchViewerStreamFragment.isHidden()) {
                getChildFragmentManager().beginTransaction()
                        .show(matchViewerStreamFragment)
                        .commit();
            }
        }
        if (matchViewerStreamWebViewFragment != null) {
            if (matchViewerStreamWebViewFragment.isHidden()) {
                getChildFragmentManager().beginTransaction()
                        .show(matchViewerStreamWebViewFragment)
                        .commit();
            }
        }
    }

    /**
     * Returns true as soon as one video is public. An empty list yields false, which keeps the
     * banner up.
     */
    private boolean isStreamingPublic() {
        for(MatchViewerStreamingVideosEntity entity: streamingVideosEntityList) {
            if (entity.isPublic()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ticks that arrive while the fragment is not resumed do nothing. The display gate runs first,
     * then the native stream and replay children refresh; the web view stream child is not asked
     * to update here.
     */
    private void update() {
        if (isResumed()) {
            updateStreamDisplay();
            if (matchViewerStreamFragment != null) {
                matchViewerStreamFragment.update();
            }
            if (matchViewerReplayFragment != null) {
                matchViewerReplayFragment.update();
            }
        }
    }

    /**
     * Any running timer is cancelled first, so only one schedule exists. A TimerTask runs on the
     * Timer's own background thread, so each tick posts update to the handler instead of touching
     * views directly.
     */
    private void startUpdateTimer() {
        stopUpdateTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        update();
                    }
                });
            }
        }, 0, UPDATE_TIMER);
    }

    /**
     * Does nothing when no timer exists, so onPause and startUpdateTimer can call it at any time.
     */
    private void stopUpdateTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
