/*
 * Shows a live audio commentary screen for one content item: it loads commentators and their
 * channels through CommentaryWorker, lets the user pick one, and plays the chosen channel's stream
 * while the broadcast window is open and, when location checking is on, the user is inside the
 * allowed area. Firebase Realtime Database, under a per-event and per-content path, supplies the
 * latest chat message and holds a presence record for the user in each joined channel. onCreate
 * builds the database root, then onCreateView finds the views and calls setupData, which selects a
 * commentator and runs joinChannelSelected, updateChannelInfoSelected, checkBroadcastTime and
 * checkRunLiveStreamAndAnimation in that order. A countdown timer, a one-minute handler loop,
 * location callbacks and network callbacks re-run those checks, and onDestroyView unregisters all
 * of them.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.CommentaryChannelApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.ConnectivityReceiver;
import jp.co.calsazo.eventos.common.ConnectivityReceiverListener;
import jp.co.calsazo.eventos.common.debug.DebugLog;
import jp.co.calsazo.eventos.common.manager.MatchViewerLocationManager;
import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.preference.EVPreference;
import jp.co.calsazo.eventos.common.preference.TrayPreference;
import jp.co.calsazo.eventos.common.util.ComponentSizeUtil;
import jp.co.calsazo.eventos.common.util.NetUtils;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.worker.CommentaryWorker;
import jp.co.calsazo.eventos.model.event.CommentaryChannelModel;
import jp.co.calsazo.eventos.model.event.CommentatorChatModel;
import jp.co.calsazo.eventos.model.event.CommentatorCommentModel;
import jp.co.calsazo.eventos.model.event.CommentatorUserFirebaseModel;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragmentDataListener;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
import jp.co.calsazo.eventos.ui.event.adapter.list.CommentatorCommentAdapter;
import jp.co.calsazo.eventos.ui.event.adapter.list.CommentatorListAdapter;

/**
 * Receives results from the commentator list and chat screens it opens through fragmentResultData,
 * and on pre-N devices receives connectivity changes from ConnectivityReceiver through
 * onNetworkConnectionChanged.
 */
public class CommentaryFragment extends ContentsBaseFragment
        implements BaseFragmentDataListener, ConnectivityReceiverListener {

    /**
     * Argument key for the digest flag; onCreate copies the value into the inherited
     * isSourceDigest field.
     */
    private static final String ARGS_KEY_SOURCE_DIGEST = "isSourceDigest";

    /**
     * Points at the fixed root key, then the current event id, then the content id; set in
     * onCreate only when arguments exist, and every query builder below chains commentaryKey and
     * channelKey onto it.
     */
    private DatabaseReference rootDatabase;
    /**
     * Both queries are kept in fields so their listeners can be removed when another channel is
     * selected and again in onDestroyView.
     */
    private Query lastMessageQuery;
    private Query commentQuery;

    private CommentaryWorker commentaryWorker;
    private RecyclerView rcvListCommentator;
    private RecyclerView rcvListComment;
    private View animationView1, animationView2, animationView3;
    /**
     * Bars 4, 5 and 6 are the ones whose heights animator1, animator2 and animator3 drive, each
     * between 0 and heightViewAnimation.
     */
    private View animationView4, animationView5, animationView6;

    /**
     * All three are null after stopAnimationView, which tells animationView to build fresh ones.
     */
    private ValueAnimator animator1, animator2, animator3;

    /**
     * Same list instance the commentator adapter shows, so changes to isJoinChannel and viewCount
     * appear once the adapter is notified; commentatorSelected indexes into it.
     */
    private List<CommentaryContentEntity> arrContent;
    private CommentatorCommentAdapter commentAdapter;
    /**
     * Shared with commentAdapter; it is created in onCreate so the adapter built in onCreateView
     * always gets a non-null list.
     */
    private List<CommentatorCommentModel> arrCommentItem;

    /**
     * First channel of the selected commentary; null until a commentary with at least one channel
     * is selected and again after onDestroyView, and most checks return early while it is null.
     */
    private CommentaryChannelContentEntity channelSelected;
    private RelativeLayout headerView;
    private CommentatorListAdapter commentatorListAdapter;

    /**
     * Index of the highlighted commentator in arrContent; kept across view recreation.
     */
    private int commentatorSelected = 0;
    private TextView tvLabelLive, tvLastMessage, tvAuthor;
    private TextView tvLastTime, tvUserViewCount, tvLabelMessage, tvLabelMessageCenter;

    /**
     * Bound to the thread that creates the fragment; it runs the one-minute refresh loop in
     * mRunableLastMessage.
     */
    private Handler mHandler = new Handler();
    /**
     * True only while checkBroadcastTime finds the current time inside the broadcast window;
     * joining and playback both require it.
     */
    private boolean isBroadcastLive = false;
    /**
     * Non-null from playLiveStreaming until stopLiveStream; onResume uses null to decide whether
     * playback must be started again.
     */
    private MediaPlayer mediaPlayer;
    private CommentaryBaseEntity baseEntity;

    /**
     * Maximum bar height in pixels, computed from 30dp in onCreateView.
     */
    private int heightViewAnimation = 0;
    /**
     * Updated in onHiddenChanged; onResume restarts audio only while this is true.
     */
    private boolean isFragmentVisible = true;
    private LinearLayout containerAnimation, containerStateHide;
    /**
     * Elapsed-realtime stamp of the last accepted commentator tap, used for a one-second debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Read by the animator update listeners; when set, each running animator cancels itself on its
     * next frame.
     */
    private boolean isCancelAnimation = false;
    /**
     * Set only by initLocation when the base entity enables location; while false, isGrantLocation
     * always returns true.
     */
    private boolean isLocationEnable = false;
    private MatchViewerLocationManager.MatchViewerLocationInfo locationInfo;
    private String commentaryKey, channelKey;
    private ConstraintLayout containerLastMessage;
    private CommentatorChatModel lastMessage;
    /**
     * Time the last chat message was last shown from Firebase; used to apply at most one update
     * per minute.
     */
    private Calendar timeUpdateLastMessage;
    /**
     * Fires at the next boundary of the broadcast window so the state can be re-evaluated.
     */
    private CountDownTimer countDownLive;
    /**
     * Only one of these two is set: the receiver below API 24, the network callback from API 24
     * up.
     */
    private ConnectivityReceiver connectivityReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    /***
     * @param contentId content_id
     * @param isSourceDigest use Digest Source
     */
    public static CommentaryFragment newInstance(int contentId, boolean isSourceDigest) {
        // Stores the content id under "content_id" together with the digest flag; onCreate reads
        // both back.
        CommentaryFragment result = new CommentaryFragment();
        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        args.putBoolean(ARGS_KEY_SOURCE_DIGEST, isSourceDigest);
        result.setArguments(args);
        return result;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_COMMENTARY;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Worker and comment list are created here, before onCreateView, because the view setup
        // and adapter depend on them.
        commentaryWorker = new CommentaryWorker();
        arrCommentItem = new ArrayList<>();
        String root = "187";
        // Uses the secondary FirebaseApp registered as "event_database"; getInstance throws
        // IllegalStateException if no app with that name was initialised.
        FirebaseApp firebaseApp = FirebaseApp.getInstance("event_database");
        FirebaseDatabase db = FirebaseDatabase.getInstance(firebaseApp);

        Bundle args = getArguments();
        if (args != null) {
            // Event id comes from the stored preference, not from the arguments, so the same
            // content id under another event maps to a different database path.
            String eventId = String.valueOf(TrayPreference.getCurrentEventId(ApplicationController.getInstance()));
            contentId = args.getInt("content_id");
            isSourceDigest = args.getBoolean(ARGS_KEY_SOURCE_DIGEST);

            // Channel data lives below this node as commentaryKey, then channelKey, then the
            // "user", "chat" and "comment" children.
            rootDatabase = db.getReference()
                    .child(root)
                    .child(eventId)
                    .child(String.valueOf(contentId));

            // Kept for initLocation, which reads the location switch, centre and distance from it.
            baseEntity = commentaryWorker.getBase(contentId);


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check is delayed one second so the application has time to record whether it went to
        // the background; a pause that keeps the app in the foreground leaves the audio playing.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (ApplicationController.getInstance().isBackground) {
                stopLiveStream();
            }
        }, 1000);

    }


    @Override
    public void onResume() {
        super.onResume();
        // playLiveStreaming repeats its own checks for live state, location and background, so
        // this only avoids replacing a player that already exists.
        if (isFragmentVisible && mediaPlayer == null) playLiveStreaming();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the audio at once; showing again restarts it when allowed and jumps the
        // comment list to its newest entry.
        isFragmentVisible = !hidden;
        if (hidden) {
            stopLiveStream();
        } else {
            playLiveStreaming();
            if (arrCommentItem != null && !arrCommentItem.isEmpty() && rcvListComment != null) {
                rcvListComment.scrollToPosition(arrCommentItem.size() - 1);
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base fragment supplies the header, commentator strip and message views used below;
        // the commentary layout is inflated separately and placed into the inherited contentsArea.
        View contentsBase = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_commentary, null);


        contentsArea.addView(view);

        TextView tvButtonTitle = contentsBase.findViewById(R.id.btn_open_list_commentator);
        // Reads the base entity through the worker again to label the button that opens the
        // commentator list.
        tvButtonTitle.setText(commentaryWorker.getBase(contentId).commentator_screen_title);
        // Opens the full commentator list; registering this fragment as the data listener routes
        // its results into fragmentResultData.
        tvButtonTitle.setOnClickListener((viewButton) -> {

                    CommentatorListFragment fragment = CommentatorListFragment.newInstance(contentId);
                    fragment.setFragmentDataListener(this);
                    showFullFragment(fragment, true);
                }

        );
        // Button text and background both follow the main theme colours.
        tvButtonTitle.setTextColor(themeColor.main.text);
        GradientDrawable bgButtonTitle = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.bg_comentary_btn_list);
        if (bgButtonTitle != null) {
            bgButtonTitle.setColor(themeColor.main.base);
            tvButtonTitle.setBackground(bgButtonTitle);
        }

        headerView = contentsBase.findViewById(R.id.header);
        tvUserViewCount = contentsBase.findViewById(R.id.tv_view_count);
        containerLastMessage = contentsBase.findViewById(R.id.container_last_message);
        containerAnimation = contentsBase.findViewById(R.id.container_animation);
        containerStateHide = contentsBase.findViewById(R.id.container_state_hide);

        animationView1 = contentsBase.findViewById(R.id.view_1);
        animationView2 = contentsBase.findViewById(R.id.view_2);
        animationView3 = contentsBase.findViewById(R.id.view_3);

        tvLabelLive = contentsBase.findViewById(R.id.label_live);

        tvLastMessage = contentsBase.findViewById(R.id.tv_last_message);
        tvAuthor = contentsBase.findViewById(R.id.tv_author);
        tvLastTime = contentsBase.findViewById(R.id.tv_last_time);
        tvLabelMessage = contentsBase.findViewById(R.id.label_message);

        // Author, time and message text in the last-message box use the sub theme colour, matching
        // the box background set just below.
        tvAuthor.setTextColor(themeColor.sub.text);
        tvLastTime.setTextColor(themeColor.sub.text);
        tvLastMessage.setTextColor(themeColor.sub.text);

        GradientDrawable bgLastMessage = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.bg_round_grey_color);
        if (bgLastMessage != null) {
            bgLastMessage.setColor(themeColor.sub.base);
            containerLastMessage.setBackground(bgLastMessage);
        }

        Drawable iDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_chat_kddi);
        if (iDrawable != null) {
            // SRC_IN tints the chat icon's opaque pixels with the sub text colour while keeping
            // its shape.
            iDrawable.setColorFilter(themeColor.sub.text, PorterDuff.Mode.SRC_IN);
            ImageView imgIcon = contentsBase.findViewById(R.id.img_message);
            imgIcon.setImageDrawable(iDrawable);
        }

        tvLabelMessage.setTextColor(themeColor.main.text);
        // 202 of 255 is about 79 percent opacity; for a main base colour of 0xFF3366CC the label
        // background becomes 0xCA3366CC.
        int alpha = 202;
        int red = Color.red(themeColor.main.base);
        int green = Color.green(themeColor.main.base);
        int blue = Color.blue(themeColor.main.base);

        int translucentColor = Color.argb(alpha, red, green, blue);
        tvLabelMessage.setBackgroundColor(translucentColor);



        rcvListCommentator = contentsBase.findViewById(R.id.rcv_list_commentator);
        // Horizontal strip of commentators; setHasFixedSize holds because item changes never alter
        // the strip's own size.
        rcvListCommentator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvListCommentator.setHasFixedSize(true);

        rcvListComment = contentsBase.findViewById(R.id.rcv_list_comment);
        // Vertical comment list backed by arrCommentItem.
        rcvListComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new CommentatorCommentAdapter(getActivity(), arrCommentItem);
        rcvListComment.setAdapter(commentAdapter);

        animationView4 = contentsBase.findViewById(R.id.view_4);
        animationView5 = contentsBase.findViewById(R.id.view_5);
        animationView6 = contentsBase.findViewById(R.id.view_6);
        tvLabelMessageCenter = contentsBase.findViewById(R.id.label_message_center);
        // Maximum bar height; at a density of 3.0 the 30dp become 90 pixels.
        heightViewAnimation = (int) ComponentSizeUtil.convertDpToPixel(30, getActivity());

        // Must run after every view above is found, because setupData and the checks it triggers
        // write to them at once.
        setupData();
        return contentsBase;
    }

    /**
     * Registers a geofence with MatchViewerLocationManager when the base entity enables location;
     * entering or leaving the area re-runs the stream display logic, and onDestroyView removes the
     * registration.
     */
    private void initLocation() {
        if (baseEntity != null && baseEntity.location_enable) {
            isLocationEnable = true;
            locationInfo = new MatchViewerLocationManager.MatchViewerLocationInfo(
                    new MatchViewerLocationManager.OnLocationCheckListener() {
                        @Override
                        public void onEnter() {
                            DebugLog.d("initLocation", "onEnter");
                            updateStreamDisplay();
                        }

                        @Override
                        public void onExit() {
                            DebugLog.d("initLocation", "onExit");
                            updateStreamDisplay();
                        }
                    }, baseEntity.location_latitude,
                    baseEntity.location_longitude,
                    baseEntity.location_distance);
            MatchViewerLocationManager.getInstance().addLocationInfo(locationInfo);
        }
    }

    /**
     * Logic update stream display change isEnter
     */
    private void updateStreamDisplay() {
        // Location changes are ignored while the root fragment is hidden, so moving into range
        // cannot start audio on a hidden screen.
        if (!isRootFragmentHidden()) {
            checkRunLiveStreamAndAnimation();
            joinChannel();
        }
    }

    /**
     * Reuses the three animators when all exist and none is running; otherwise rebuilds them. Each
     * animates one bar's height from 0 to heightViewAnimation over 350 ms and back, repeating
     * forever, with start delays of 0, 200 and 400 ms, so bar 5 begins rising 200 ms after bar 4
     * and bar 6 another 200 ms later.
     */
    private void animationView() {
        isCancelAnimation = false;
        if (animator1 != null && animator2 != null && animator3 != null &&
                !animator1.isRunning() && !animator2.isRunning() && !animator3.isRunning()) {
            animator1.start();
            animator2.start();
            animator3.start();

        } else {
            // stopAnimationView raises the cancel flag and nulls the animators; the flag is
            // cleared again at once so the listeners added below keep updating.
            stopAnimationView();
            isCancelAnimation = false;
            animator1 = ValueAnimator.ofInt(0, heightViewAnimation);
            animator1.setRepeatCount(ValueAnimator.INFINITE); //Lặp lại vô hạn
            animator1.setRepeatMode(ValueAnimator.REVERSE);

            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    // Each listener writes the animated value into its bar's layout height and
                    // requests layout; when the cancel flag is set it cancels its own animator
                    // instead of resizing.
                    if (!isCancelAnimation) {
                        Integer j = (Integer) valueAnimator.getAnimatedValue();
                        animationView4.getLayoutParams().height = j.intValue();
                        animationView4.requestLayout();
                    } else {
                        if (animator1 != null) {
                            animator1.cancel();
                        }

                    }
                }
            });
            // With REVERSE mode one full rise and fall of a bar takes 700 ms.
            animator1.setDuration(350);

            animator2 = ValueAnimator.ofInt(0, heightViewAnimation);
            animator2.setRepeatCount(ValueAnimator.INFINITE); //Lặp lại vô hạn
            animator2.setRepeatMode(ValueAnimator.REVERSE);
            animator2.setStartDelay(200);

            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    if (!isCancelAnimation) {
                        Integer j = (Integer) valueAnimator.getAnimatedValue();
                        animationView5.getLayoutParams().height = j.intValue();
                        animationView5.requestLayout();
                    } else {
                        if (animator2 != null) {
                            animator2.cancel();
                        }

                    }
                }
            });
            animator2.setDuration(350);

            animator3 = ValueAnimator.ofInt(0, heightViewAnimation);
            animator3.setRepeatCount(ValueAnimator.INFINITE); //Lặp lại vô hạn
            animator3.setRepeatMode(ValueAnimator.REVERSE);
            animator3.setStartDelay(400);

            animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    if (!isCancelAnimation) {
                        Integer j = (Integer) valueAnimator.getAnimatedValue();
                        animationView6.getLayoutParams().height = j.intValue();
                        animationView6.requestLayout();
                    } else {
                        if (animator3 != null) {
                            animator3.cancel();
                        }

                    }
                }
            });
            animator3.setDuration(350);

            animator1.start();
            animator2.start();
            animator3.start();
        }
    }

    /**
     * Raises the cancel flag first so listeners still firing stop their animators, then cancels
     * and nulls all three so the next animationView call rebuilds them.
     */
    private void stopAnimationView() {
        isCancelAnimation = true;
        if (animator1 != null) {
            animator1.cancel();
            animator1 = null;
        }

        if (animator2 != null) {
            animator2.cancel();
            animator2 = null;
        }


        if (animator3 != null) {
            animator3.cancel();
            animator3 = null;
        }

    }

    /**
     * From API 24 registers a default-network callback whose onAvailable and onLost call
     * onNetworkConnectionChanged; older versions register ConnectivityReceiver for
     * CONNECTIVITY_ACTION instead. Called from setupData each time a non-empty view is set up;
     * onDestroyView unregisters whichever was registered.
     */
    private void checkNetWokChange() {

        if (getActivity() == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            // These callbacks run on a ConnectivityManager thread, not the main thread, which is
            // why onNetworkConnectionChanged posts its work to the UI thread.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    DebugLog.d("CheckNetWork", "onAvailable");
                    onNetworkConnectionChanged(true);
                }

                @Override
                public void onLost(Network network) {
                    DebugLog.d("CheckNetWork", "onUnavailable");
                    onNetworkConnectionChanged(false);
                }
            };
            cm.registerDefaultNetworkCallback(networkCallback);
        }else {
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setListener(this);
            getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    /**
     * Resets to not-live with the message label shown and the viewer count hidden, then picks a
     * state from the channel dates. With is_visible set and a visible window of 10:00 to 14:00
     * around a broadcast of 11:00 to 13:00: at 9:00 it shows the no-channel text; at 10:30
     * waiting, with the start time and a countdown to 11:00; at 12:00 live, with a countdown to
     * 13:00 and a join; after 13:00 the ended text, because the broadcast ends before the visible
     * window does.
     */
    private void checkBroadcastTime() {
        DebugLog.d("checkBroadcastTime", "Checking");
        tvLabelMessage.setVisibility(View.VISIBLE);
        tvUserViewCount.setVisibility(View.GONE);
        isBroadcastLive = false;
        if (channelSelected != null) {
            tvLabelMessage.setText("");
            String broadcast_start_date = channelSelected.broadcast_start_date;
            String broadcast_end_date = channelSelected.broadcast_end_date;
            String visible_start_date = channelSelected.visible_start_date;
            String visible_end_date = channelSelected.visible_end_date;
            int is_visible = channelSelected.is_visible;

            // Only one countdown is ever pending; the state chosen below may start a new one.
            if (countDownLive != null)
                countDownLive.cancel();

            // When either broadcast date is missing, the reset above stands: label shown with
            // empty text and not live.
            if (broadcast_start_date != null && broadcast_end_date != null) {


                EVDate broadcastStartDate = EVDate.fromJsonString(broadcast_start_date);
                EVDate broadcastEndDate = EVDate.fromJsonString(broadcast_end_date);
                EVDate visibleStartDate = EVDate.fromJsonString(visible_start_date);
                EVDate visibleEndDate = EVDate.fromJsonString(visible_end_date);
                EVDate currentDate = new EVDate();

                // With is_visible equal to 0 the visible window is ignored and only the broadcast
                // window decides between waiting, live and ended.
                if (is_visible == 0) {
                    if (currentDate.date().before(broadcastStartDate.date())) {
                        tvLabelLive.setText(getString(R.string.commentary_live_waiting));
                        EVDate eveStartDate = EVDate.fromJsonString(broadcast_start_date);
                        tvLabelMessage.setText(
                                String.format
                                        (getString(R.string.commentary_live_start_at_time),
                                                eveStartDate.displayDayMiniteString())
                        );
                        tvLabelMessage.setVisibility(View.VISIBLE);
                        startCountDownLive(broadcastStartDate.date());
                    } else if (currentDate.date().before(broadcastEndDate.date())) {
                        tvLabelLive.setText(getString(R.string.commentary_live_running));
                        tvLabelMessage.setVisibility(View.GONE);
                        tvUserViewCount.setVisibility(View.VISIBLE);
                        startCountDownLive(broadcastEndDate.date());
                        isBroadcastLive = true;
                        // joinChannel itself still requires location permission and skips channels
                        // already flagged as joined.
                        joinChannel();
                    } else {
                        tvLabelLive.setText(getString(R.string.commentary_live_ended));
                        tvLabelMessage.setText(getString(R.string.commentary_msg_live_end));
                        tvLabelMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (currentDate.date().before(visibleStartDate.date())) {
                        tvLabelMessage.setText(getString(R.string.commentary_msg_no_channel));
                        tvLabelMessage.setVisibility(View.VISIBLE);
                    } else if (currentDate.date().before(broadcastStartDate.date())) {
                        tvLabelLive.setText(getString(R.string.commentary_live_waiting));
                        EVDate eveStartDate = EVDate.fromJsonString(broadcast_start_date);
                        tvLabelMessage.setText(String.format(getString(R.string.commentary_live_start_at_time), eveStartDate.displayDayMiniteString()));
                        tvLabelMessage.setVisibility(View.VISIBLE);
                        startCountDownLive(broadcastStartDate.date());
                    } else if (currentDate.date().before(broadcastEndDate.date())) {
                        tvLabelLive.setText(getString(R.string.commentary_live_running));
                        tvUserViewCount.setVisibility(View.VISIBLE);
                        tvLabelMessage.setVisibility(View.GONE);
                        startCountDownLive(broadcastEndDate.date());
                        isBroadcastLive = true;
                        joinChannel();
                    } else if (broadcastEndDate.date().before(visibleEndDate.date())) {
                        tvLabelLive.setText(getString(R.string.commentary_live_ended));
                        tvLabelMessage.setText(getString(R.string.commentary_msg_live_end));
                        tvLabelMessage.setVisibility(View.VISIBLE);
                    } else {
                        tvLabelMessage.setText(getString(R.string.commentary_msg_no_channel));
                        tvLabelMessage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Runs last so that when offline the no-internet text replaces whatever state text was
        // chosen above.
        checkShowLabelNoInternet();
    }

    /**
     * Offline: stops audio, greys and freezes the bars and shows the no-internet text, returning
     * before the last-message box is updated. Online, live and location allowed: turns the bars
     * red, plays the stream and animates. Otherwise stops audio and greys the bars. The
     * last-message box is then shown only while live.
     */
    private void checkRunLiveStreamAndAnimation() {
        if (getActivity() == null || channelSelected == null) return;

        boolean isNetWorkAble = NetUtils.isConnected(getActivity());

        DebugLog.d("checkRunLiveStream", "NetWork :" + isNetWorkAble);
        // isAdded guards against touching views of a fragment no longer attached.
        if (isAdded() && !isNetWorkAble) {
            stopLiveStream();
            resetAnimationView(false);
            stopAnimationView();
            checkShowLabelNoInternet();
            return;
        }
        if (isBroadcastLive && isGrantLocation()) {
            resetAnimationView(true);
            playLiveStreaming();
            animationView();
        } else {
            stopLiveStream();
            resetAnimationView(false);
        }
        checkBlockMessage();
    }

    /**
     * Only acts when offline; it replaces the message text and hides the centre label so the two
     * messages do not show together.
     */
    private void checkShowLabelNoInternet() {
        if (getActivity() == null || !isAdded()) return;
        if (!NetUtils.isConnected(getActivity())) {
            DebugLog.d("ShowLabelNoInternet", "true");
            tvLabelMessage.setText(getString(R.string.commentary_no_connect_internet));
            tvLabelMessage.setVisibility(View.VISIBLE);
            tvLabelMessageCenter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Active: paints the three bars red and shows the audio-playing text. Inactive: stops the
     * animation and freezes the bars at fixed heights, then hides the animation container.
     */
    private void resetAnimationView(boolean isActive) {
        if (isActive) {
            animationView4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_red));
            animationView5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_red));
            animationView6.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_red));
            tvLabelMessageCenter.setText(getString(R.string.commentary_audio_playing));
            tvLabelMessageCenter.setVisibility(View.VISIBLE);

        } else {

            stopAnimationView();

            // Static heights are a third less than full, full, and 40 percent of full; for 90
            // pixels that gives 60, 90 and 36.
            animationView4.getLayoutParams().height = (int) (heightViewAnimation / 1.5);
            animationView4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_animation_off));
            animationView4.requestLayout();

            animationView5.getLayoutParams().height = heightViewAnimation;
            animationView5.requestLayout();
            animationView5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_animation_off));

            animationView6.getLayoutParams().height = (int) (heightViewAnimation / 2.5);
            animationView6.requestLayout();
            animationView6.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.commentary_color_animation_off));

            // When location is required but the user is outside the area, the centre label tells
            // them they are out of range.
            if (isGrantLocation()) {
                tvLabelMessageCenter.setVisibility(View.INVISIBLE);
            } else {
                tvLabelMessageCenter.setVisibility(View.VISIBLE);
                tvLabelMessageCenter.setText(getString(R.string.commentary_content_not_in_range));
            }


            containerAnimation.setVisibility(View.INVISIBLE);
        }
    }

    private void checkBlockMessage() {
        // The last-message box only appears during a live broadcast.
        if (isBroadcastLive) containerLastMessage.setVisibility(View.VISIBLE);
        else containerLastMessage.setVisibility(View.GONE);
    }

    /**
     * Sets the content title, loads the commentator list, wires tap handling, then selects a
     * commentator and starts the network watchers and the one-minute loop; with no commentators it
     * shows only the no-channel message.
     */
    private void setupData() {

        attachEventContentInfoTitle(contentId);

        arrContent = commentaryWorker.getListContent(contentId);
        commentatorListAdapter = new CommentatorListAdapter(getActivity(), arrContent, (pos, item) -> {
            // Taps less than 1000 ms apart are ignored; a tap at 5000 ms followed by one at 5600
            // ms keeps only the first.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Moves the join highlight from the old row to the tapped row and redraws both;
            // tapping the current row clears and sets the same flag.
            arrContent.get(commentatorSelected).isJoinChannel = false;
            arrContent.get(pos).isJoinChannel = true;
            commentatorListAdapter.notifyItemChanged(commentatorSelected);
            commentatorListAdapter.notifyItemChanged(pos);

            commentatorSelected = pos;
            // Switches audio, last message and presence to the tapped commentator's channel.
            joinChannelSelected(item.commentary_key, item.commentary_id, item.viewCount);

        });
        rcvListCommentator.setAdapter(commentatorListAdapter);

        if (!arrContent.isEmpty()) {
            // Registers the location area before the first channel check so isGrantLocation
            // reflects the geofence from the start.
            initLocation();
            // commentatorSelected is 0 on the first setup and keeps the earlier choice when the
            // view is recreated.
            if (commentatorSelected >= arrContent.size()) commentatorSelected = 0;
            CommentaryContentEntity item = arrContent.get(commentatorSelected);

            // Highlights the selected commentator so the strip matches the channel being joined.
            arrContent.get(commentatorSelected).isJoinChannel = true;
            commentatorListAdapter.notifyItemChanged(commentatorSelected);
            joinChannelSelected(item.commentary_key, item.commentary_id, item.viewCount);

            // A single commentator needs no selector, so the strip is hidden.
            if (arrContent.size() == 1)
                rcvListCommentator.setVisibility(View.GONE);
            checkNetWokChange();
            // First run of the refresh loop comes after 60 seconds; the runnable reschedules
            // itself from then on.
            mHandler.postDelayed(mRunableLastMessage, 60000L);
        } else {
            // No commentators: header, strip and last-message box are hidden, the bars are greyed
            // and only the no-channel message is shown.
            headerView.setVisibility(View.GONE);
            rcvListCommentator.setVisibility(View.GONE);
            containerLastMessage.setVisibility(View.GONE);
            tvLabelMessageCenter.setVisibility(View.INVISIBLE);
            tvLabelMessage.setVisibility(View.VISIBLE);
            resetAnimationView(false);
            tvLabelMessage.setText(getString(R.string.commentary_msg_no_channel));



        }

    }

    /**
     * Uses the first channel the worker returns for the commentary id. With no channels it returns
     * and leaves the previous channel, keys and display unchanged. The keys are set before
     * updateChannelInfoSelected because the last-message query is built from them.
     */
    private void joinChannelSelected(String commentaryKey, int commentaryId, int viewCount) {

        List<CommentaryChannelContentEntity> arrChannelContent = commentaryWorker.getChannelInfo(commentaryId);
        if (arrChannelContent == null || arrChannelContent.isEmpty()) {
            return;
        }
        channelSelected = arrChannelContent.get(0);

        this.commentaryKey = commentaryKey;
        channelKey = channelSelected.channel_key_release;

        updateChannelInfoSelected(viewCount);
    }

    /**
     * Order matters: the old channel's audio is stopped before the window is computed, so the
     * following checks start playback only for the new channel, and the API refresh of viewer
     * counts runs last.
     */
    private void updateChannelInfoSelected(int viewCount) {
        tvUserViewCount.setText(String.format(getString(R.string.commentary_user_view_count), String.valueOf(viewCount)));
        // Re-attaches the last-message listener to the new channel and clears the one-minute
        // throttle so its first value shows at once.
        getLastMessage();
        stopLiveStream();
        checkBroadcastTime();
        checkRunLiveStreamAndAnimation();
        getChannelInfo();

    }

    /**
     * Writes a presence record for this user, holding true and the current time, under the
     * channel's "user" node; then leaveOldChannel marks every other locally joined channel as
     * left, and the join is stored locally and on the entity. The isJoinChannel flag keeps later
     * calls from rewriting the record; updateLoginTime refreshes the time instead.
     */
    private void joinChannel() {

        if (isBroadcastLive && isGrantLocation()) {
            if (!channelSelected.isJoinChannel) {
                DatabaseReference chatKey = rootDatabase.child(commentaryKey).child(channelKey).child("user");
                EVDate date = new EVDate();
                CommentatorUserFirebaseModel user = new CommentatorUserFirebaseModel(EVPreference.getFirebaseId(getActivity()), true, date.jsonString());
                chatKey.child(EVPreference.getFirebaseId(getActivity())).setValue(user).addOnSuccessListener(unused -> {
                    DebugLog.d("joinChannel", "Done!");
                });
                leaveOldChannel();
                commentaryWorker.updateJoinChannel(channelSelected.id, true);
                channelSelected.isJoinChannel = true;
            }
        }

    }

    /**
     * True when location checking is off or no geofence is registered; otherwise follows whether
     * the user is inside the area.
     */
    private boolean isGrantLocation() {
        if (!isLocationEnable) return true;
        if (locationInfo != null) {
            return locationInfo.isEnter;
        }
        return true;
    }

    /**
     * Refreshes the presence record's time each minute from the refresh loop; returns until a
     * channel's keys have been set.
     */
    private void updateLoginTime() {
        if (commentaryKey == null || channelKey == null) return;
        DatabaseReference chatKey = rootDatabase.child(commentaryKey).child(channelKey).child("user");
        EVDate date = new EVDate();
        CommentatorUserFirebaseModel user = new CommentatorUserFirebaseModel(EVPreference.getFirebaseId(getActivity()), true, date.jsonString());
        chatKey.child(EVPreference.getFirebaseId(getActivity())).setValue(user).addOnSuccessListener(unused -> {
            DebugLog.d("updateLoginTime", "Done");
        });

    }

    /**
     * For each channel the local store marks as joined, apart from the current one, writes a
     * presence record with false and the current time under that channel's own commentary key,
     * found through getDetailContent, and clears its local join flag.
     */
    private void leaveOldChannel() {
        List<CommentaryChannelContentEntity> arrIsJoin = commentaryWorker.getChannelJoin(true);

        if (!arrIsJoin.isEmpty() && channelSelected != null) {
            for (CommentaryChannelContentEntity item : arrIsJoin) {

                if (item.id != channelSelected.id) {
                    String channelKeyOld = item.channel_key_release;

                    CommentaryContentEntity contentInfo = commentaryWorker.getDetailContent(item.commentary_id);

                    DatabaseReference chatKey = rootDatabase.child(contentInfo.commentary_key).child(channelKeyOld).child("user");
                    EVDate date = new EVDate();
                    CommentatorUserFirebaseModel user = new CommentatorUserFirebaseModel(EVPreference.getFirebaseId(getActivity()), false, date.jsonString());
                    chatKey.child(EVPreference.getFirebaseId(getActivity())).setValue(user);

                    commentaryWorker.updateJoinChannel(item.id, false);

                }
            }
        }

    }

    /**
     * Needs location permission, a selected channel, a live broadcast and the app in the
     * foreground. Any existing player is released before a new one is created, so at most one
     * stream plays at a time.
     */
    private void playLiveStreaming() {

        DebugLog.d("playLiveStreaming", "Play");
        if (!isGrantLocation()) return;
        if (channelSelected == null || !isBroadcastLive || ApplicationController.getInstance().isBackground)
            return;

        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();

        // Tags the stream as music for audio routing and focus handling.
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        mediaPlayer.setAudioAttributes(playbackAttributes);

        String playURL = channelSelected.live_stream_url;
        // A channel without a stream URL keeps the unprepared player in the field until
        // stopLiveStream releases it.
        if (playURL == null || playURL.isEmpty()) return;

        try {
            mediaPlayer.setDataSource(playURL);

            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                // After the stream ends the player is reset to the idle state; it is not
                // restarted.
                mediaPlayer.reset();
            });

            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false lets MediaPlayer go on to call the completion listener after
                    // an error, which resets the player.
                    return false;
                }
            });
            // Prepares asynchronously so network buffering does not block the main thread; the
            // prepared listener starts playback.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            DebugLog.d("Error", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Builds a query for the 30 comments with the latest updated_at in the current channel,
     * empties the local list and refreshes the adapter before attaching, because a new child
     * listener first reports every existing child through onChildAdded.
     */
    private void getListComment() {
        commentQuery = rootDatabase.child(commentaryKey)
                .child(channelKey).child("comment")
                .orderByChild("updated_at")
                .limitToLast(30);
        commentQuery.removeEventListener(commmentListener);
        arrCommentItem.clear();
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }

        commentQuery.addChildEventListener(commmentListener);
    }

    /**
     * Clears the shown message and the throttle, detaches the listener from the previous channel's
     * query, then listens to the single newest chat entry by updated_at; a value listener fires
     * once with the current data and again on each change.
     */
    private void getLastMessage() {
        lastMessage = null;
        timeUpdateLastMessage = null;
        if (lastMessageQuery != null) {
            lastMessageQuery.removeEventListener(lastMessageListener);
        }
        lastMessageQuery = rootDatabase.child(commentaryKey)
                .child(channelKey)
                .child("chat")
                .orderByChild("updated_at")
                .limitToLast(1);
        lastMessageQuery.addValueEventListener(lastMessageListener);

    }

    /**
     * Shows the newest chat message, its author, anonymous when the name is blank, and its
     * relative time, or a placeholder when the channel has no chat; tapping the box opens the chat
     * screen for the current channel.
     */
    private ValueEventListener lastMessageListener = new ValueEventListener() {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

            DebugLog.d("lastMessageQuery", String.valueOf(dataSnapshot.exists()));

            // Skipped while detached because getString and the views need an attached fragment.
            if (!isAdded()) return;

            if (dataSnapshot.exists()) {


                for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {

                    // The last message is refreshed at most once a minute
                    if (timeUpdateLastMessage != null) {
                        // Applied at 12:00:00, a change at 12:00:40 gives a check time of
                        // 11:59:40, earlier than 12:00:00, so it is skipped; one at 12:01:10 is
                        // applied. A skipped change is not replayed later, and the early return
                        // leaves the click listener set on an earlier call in place.
                        long timeCheck = Calendar.getInstance().getTimeInMillis() - 60000L;

                        if (timeCheck < timeUpdateLastMessage.getTimeInMillis()) {
                            DebugLog.d("lastMessageQuery", "None Last Message < 60s!!");
                            return;
                        }
                    }

                    DebugLog.d("lastMessageQuery", "Updated Last Message!!");
                    timeUpdateLastMessage = Calendar.getInstance();
                    lastMessage = childDataSnapshot.getValue(CommentatorChatModel.class);
                    if (lastMessage != null) {
                        updateTimeLastMessage(lastMessage.getUpdated_at());
                        tvLastMessage.setText(lastMessage.getText());

                        tvAuthor.setVisibility(View.VISIBLE);
                        if (lastMessage.getUser_name() == null || lastMessage.getUser_name().trim().isEmpty()) {
                            tvAuthor.setText(getString(R.string.commentary_anonymous_user));
                        } else {
                            tvAuthor.setText(lastMessage.getUser_name());
                        }
                    }


                }


            } else {
                lastMessage = null;
                tvLastMessage.setText(getString(R.string.commentary_label_no_last_message));
                tvAuthor.setText("");
                tvAuthor.setVisibility(View.GONE);
                tvLastTime.setText("");
            }

            // Re-set on every applied update; opens the chat screen for this commentary and
            // channel, and its result returns through fragmentResultData.
            containerLastMessage.setOnClickListener((v) -> {
                if (arrContent.get(commentatorSelected) != null && channelSelected != null) {
                    CommentaryChatFragment fragment = CommentaryChatFragment.newInstance(
                            contentId,
                            commentaryKey,
                            channelSelected.id);
                    fragment.setFragmentDataListener(CommentaryFragment.this);
                    showFullFragment(fragment, true);
                }

            });

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            DebugLog.d("DataSnapshot", error.getMessage());
        }
    };

    /**
     * Appends each comment as it arrives and scrolls to it; the other callbacks do nothing, so
     * edits, removals and moves are not reflected.
     */
    private ChildEventListener commmentListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            DebugLog.d("DataSnapshot2", dataSnapshot.getValue().toString());
            CommentatorCommentModel noti = dataSnapshot.getValue(CommentatorCommentModel.class);
            arrCommentItem.add(noti);
            commentAdapter.notifyItemInserted(arrCommentItem.size() - 1);
            rcvListComment.scrollToPosition(arrCommentItem.size() - 1);

        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {


        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {


        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Formats how long ago the message was updated. A difference of 150,000 ms is 2 whole minutes,
     * giving the minutes text with 2; 7,200,000 ms is 120 minutes, giving the hours text with 2;
     * 1440 minutes or more, or a difference of zero or less, falls back to the month-and-day form.
     */
    private void updateTimeLastMessage(String timeUpdate) {
        String timeText = "";

        if (isAdded()) {
            EVDate current = new EVDate();
            EVDate startDate = EVDate.fromJsonString(timeUpdate);
            long diff = current.getTime() - startDate.getTime();

            long allMinutes = diff / (60 * 1000);
            DebugLog.d("Check distance", "" + allMinutes);

            if (diff > 0) {
                if (allMinutes < 1) {
                    timeText = getString(R.string.commentary_few_second_ago);
                } else if (allMinutes < 60) {
                    timeText = String.format(getString(R.string.commentary_few_min_ago), String.valueOf(allMinutes));
                } else if (allMinutes < 60 * 24) {
                    timeText = String.format(getString(R.string.commentary_few_hour_ago), String.valueOf(allMinutes / 60));
                } else {
                    timeText = startDate.displayMonthDayAgo();
                }
            } else {
                timeText = startDate.displayMonthDayAgo();
            }

            tvLastTime.setText(timeText);
        }


    }

    /**
     * Asks the API for the viewer counts of this content's channels, copies each into the matching
     * commentator and redraws the strip; the callback skips the work if the list is not loaded.
     */
    private void getChannelInfo() {
        new CommentaryChannelApi(contentId)
                .setSuccessListener((data) -> {
                    List<CommentaryChannelModel> channel = (List<CommentaryChannelModel>) data;
                    DebugLog.d("getChannelInfo", channel.toString());
                    if (arrContent == null) return;
                    for (CommentaryChannelModel item : channel
                    ) {
                        checkExitInListContent(item);
                    }
                    commentatorListAdapter.notifyDataSetChanged();
                }).send();
    }

    /**
     * Matches by commentary_key; the viewer count label is refreshed only when the match is the
     * selected commentator and the fragment is attached.
     */
    private void checkExitInListContent(CommentaryChannelModel commentaryChannel) {

        for (int i = 0; i < arrContent.size(); i++) {
            CommentaryContentEntity item = arrContent.get(i);
            if (commentaryChannel.commentary_key.equals(item.commentary_key)) {
                arrContent.get(i).viewCount = commentaryChannel.viewer_count;
                DebugLog.d("getChannelInfo2", arrContent.toString());
                if (commentaryChannel.commentary_key.equals(arrContent.get(commentatorSelected).commentary_key) && isAdded()) {
                    tvUserViewCount.setText(String.format(getString(R.string.commentary_user_view_count), String.valueOf(commentaryChannel.viewer_count)));
                }
            }
        }

    }

    /**
     * Every 60 seconds: refreshes the relative time of the last message, then, when online with a
     * channel selected and location allowed, reloads viewer counts, refreshes the presence time
     * and joins if not yet joined.
     */
    private Runnable mRunableLastMessage = new Runnable() {
        @Override
        public void run() {
            DebugLog.d("mRunableLastMessage", "Update");
            // Rescheduling first keeps the loop alive even when the checks below return early;
            // removing pending copies first keeps only one scheduled at a time.
            mHandler.removeCallbacks(mRunableLastMessage);
            mHandler.postDelayed(mRunableLastMessage, 60000L);

            if (getActivity() == null || !isAdded()) return;

            if (lastMessage != null) {
                updateTimeLastMessage(lastMessage.getUpdated_at());
            }

            if (NetUtils.isConnected(getActivity()) &&
                    channelSelected != null
                    && isGrantLocation()
            ) {
                getChannelInfo();
                updateLoginTime();
                joinChannel();
            }


        }
    };

    /**
     * Runs a timer until the given window boundary when more than one second remains. With a start
     * of 11:00:00 and a current time of 10:58:30 the timer lasts 90,000 ms; at its end
     * checkBroadcastTime recomputes the state, and playback and animation are updated only if the
     * live flag flipped.
     */
    private void startCountDownLive(Date endDate) {
        EVDate currentDate = new EVDate();
        long count = endDate.getTime() - currentDate.getTime();


        if (count > 1000) {
            // Ticks are ignored; only onFinish matters, and the one-second interval just satisfies
            // the timer's constructor.
            countDownLive = new CountDownTimer(count, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    DebugLog.d("startCountDownLive", "Finish");
                    boolean isLive = isBroadcastLive;
                    checkBroadcastTime();
                    if (isLive != isBroadcastLive) {
                        checkRunLiveStreamAndAnimation();
                    }
                }
            }.start();
        }


    }

    /**
     * Stops audio and clears the channel so callbacks arriving later return early, then
     * unregisters the network watcher, the refresh loop, the geofence, the countdown and both
     * Firebase listeners before the base class drops the view.
     */
    @Override
    public void onDestroyView() {
        DebugLog.d("Check State", "onDestroyView");
        stopLiveStream();
        channelSelected = null;

        if (connectivityReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
        }

        if (networkCallback != null && getActivity() != null) {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }

        mHandler.removeCallbacks(mRunableLastMessage);

        if (locationInfo != null) {
            MatchViewerLocationManager.getInstance().removeLocationInfo(locationInfo);
        }

        if (countDownLive != null)
            countDownLive.cancel();

        if (lastMessageQuery != null) {
            lastMessageQuery.removeEventListener(lastMessageListener);
        }

        if (commentQuery != null) {
            commentQuery.removeEventListener(commmentListener);
        }

        super.onDestroyView();
    }

    /**
     * Called by the commentator list and chat screens. It scrolls the comments to the newest one,
     * and when the result carries a chat model under "keyNewMessage" shows it at once as the last
     * message; the one-minute throttle is bypassed and its timestamp is left unchanged.
     */
    @Override
    public void fragmentResultData(Map<String, ?> result) {

        if (getActivity() == null || !isAdded()) return;
        if (arrCommentItem != null && !arrCommentItem.isEmpty()) {
            rcvListComment.scrollToPosition(arrCommentItem.size() - 1);
        }
        if (result != null && result.containsKey("keyNewMessage")) {
            CommentatorChatModel item = (CommentatorChatModel) result.get("keyNewMessage");
            if (item != null) {
                lastMessage = item;
                tvAuthor.setVisibility(View.VISIBLE);
                tvLastMessage.setText(item.getText());
                if (item.getUser_name() == null || item.getUser_name().isEmpty()) {
                    tvAuthor.setText(getString(R.string.commentary_anonymous_user));
                } else {
                    tvAuthor.setText(item.getUser_name());
                }

                updateTimeLastMessage(item.getUpdated_at());
            }
        }

    }

    /**
     * Reset before release stops playback first; nulling the field lets onResume and
     * playLiveStreaming see that no player exists.
     */
    private void stopLiveStream() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onNetworkConnectionChanged(Boolean isConnected) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Xử lý logic khi trạng thái mạng thay đổi ở đây
                    checkBroadcastTime();
                    checkRunLiveStreamAndAnimation();
                }
            });

        }
    }
}
