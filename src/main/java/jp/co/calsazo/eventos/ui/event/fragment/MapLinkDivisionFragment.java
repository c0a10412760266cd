/*
 * Shows one button per map link of a content, optionally limited to one division, and opens the
 * live map library's EMMapActivity for the tapped link. A tap stores the link in selectedLink and
 * writes the library's static EMConstants settings. It then runs an asynchronous chain:
 * fetchSetting, then fetchVenue, then the venue image download, then startVenumap. startVenumap
 * builds the booth dictionary and favorite listener and launches the map at the link's saved
 * camera position. The host's progress indicator is shown when the chain starts and hidden on a
 * failure, after launch, and in onDestroy.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.api.event.FavoriteDeleteApi;
import jp.co.calsazo.eventos.api.event.FavoriteStoreApi;
import jp.co.calsazo.eventos.common.module.EVLanguage;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.BoothWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;
import jp.co.calsazo.eventos.db.event.worker.MapLinkWorker;
import jp.co.calsazo.eventos.model.event.BoothDetailModel;
import jp.co.calsazo.eventos.model.event.MapLinkModel;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;
import jp.co.calsazo.eventos.ui.event.view.MapLinkButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tokyo.eventos.livemap.activity.EMMapActivity;
import tokyo.eventos.livemap.constant.EMConstants;
import tokyo.eventos.livemap.entity.setting.EMSettingEntity;
import tokyo.eventos.livemap.entity.venue.EMVenueEntity;
import tokyo.eventos.livemap.entity.venue.EMVenuePoiEntity;
import tokyo.eventos.livemap.model.EMSettingModel;
import tokyo.eventos.livemap.model.EMVenueModel;
import tokyo.eventos.livemap.util.EMDialogUtils;
import tokyo.eventos.livemap.view.EMPoiView;

/**
 * マップ別マップリンク一覧フラグメント
 */
public class MapLinkDivisionFragment extends BaseFragment {

    private static final String TAG = MapLinkDivisionFragment.class.getSimpleName();

    private static final String API_DOMAIN = "https://s3-ap-northeast-1.amazonaws.com/livemap";
    private static final String API_PATH = "/tgs2018/";
    private static final String USER_UUID = "00000000000000000000000000000001";

    private static final String ARGS_KEY_CONTENT_ID = "ARGS_KEY_CONTENT_ID";
    private static final String ARGS_KEY_DIVISION_ID = "ARGS_KEY_DIVISION_ID";

    /**
     * 画面生成
     */
    public static MapLinkDivisionFragment newInstance(int contentId, int divisionId) {
        MapLinkDivisionFragment fragment = new MapLinkDivisionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_KEY_CONTENT_ID, contentId);
        bundle.putInt(ARGS_KEY_DIVISION_ID, divisionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int contentId;
    private int divisionId;
    private LinearLayout btnBase;
    private List<MapLinkModel.Contents> items;
    private MapLinkModel.Contents selectedLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave -1. A divisionId of -1 means no division filter in initView.
            contentId = args.getInt(ARGS_KEY_CONTENT_ID, -1);
            divisionId = args.getInt(ARGS_KEY_DIVISION_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.content_map_link_division, null);
        btnBase = view.findViewById(R.id.btn_base);
        view.setBackgroundColor(getThemeColor().background.base);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fetch still on its way can no longer hide the progress it showed.
        setProgressVisibled(false);
    }

    protected void initView(View view) {
        MapLinkWorker worker = new MapLinkWorker();
        // A negative division id loads every map link of the content; otherwise only the links of
        // that division are loaded.
        MapLinkModel model = (divisionId < 0) ? worker.getByContentId(contentId) : worker.getByContentIdAndDivisionId(contentId, divisionId);
        items = model.contents;
        ThemeColor themeColor = getThemeColor();

        for (MapLinkModel.Contents contents : items) {
            MapLinkButton button = new MapLinkButton(getContext(), themeColor);
            button.update(contents);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapLinkButton button = (MapLinkButton) view;
                    // The link is kept in a field because startVenumap reads it only after the
                    // asynchronous fetches finish.
                    selectedLink = button.mapLink;
                    // These are static fields of the map library, rewritten on every tap before
                    // fetching. The most recent tap's settings are the ones in effect.
                    EMConstants.API_DOMAIN = API_DOMAIN;
                    EMConstants.API_PATH = API_PATH;
                    EMConstants.USER_UUID = USER_UUID;
                    // The language code comes from the app's current language configuration.
                    EMConstants.LANGUAE_CODE = EVLanguage.getLanguageConfigurationWithTray(getActivity().getApplicationContext()).code;
                    EMConstants.DIVISION_ID = divisionId;
                    fetchSetting();
                }
            });
            btnBase.addView(button);
        }
    }

    /**
     * Builds a map keyed by booth id string. Each value is an info map with moduleId, contentId,
     * id, html and favorite. It reads every content registered under module id 8 and then every
     * booth of each content. A booth id seen twice keeps the later entry, and a null list from
     * either worker is skipped.
     */
    private HashMap<String, HashMap<String, String>> loadBoothDictionary() {
        HashMap<String, HashMap<String, String>> mBoothDic = new HashMap<>();

        ContentModulesWorker cmWorker = new ContentModulesWorker();
        List<ContentModulesEntity> boothCmList = cmWorker.getByModuleId(8);
        if (boothCmList != null) {
            for (ContentModulesEntity entity : boothCmList) {
                BoothWorker boothWorker = new BoothWorker();
                List<BoothDetailModel> bList = boothWorker.getContents(entity.content_id);
                if (bList != null) {
                    for (BoothDetailModel booth : bList) {
                        String moduleId = String.valueOf(8);
                        String contentId = String.valueOf(booth.contentId);
                        String boothId = String.valueOf(booth.boothId);
                        String html = booth.outputHtml;
                        String favorite = String.valueOf(booth.isFavorite);
                        HashMap<String, String> boothInfo = new HashMap<>();
                        boothInfo.put("moduleId", moduleId);
                        boothInfo.put("contentId", contentId);
                        boothInfo.put("id", boothId);
                        boothInfo.put("html", html);
                        boothInfo.put("favorite", favorite);
                        mBoothDic.put(boothId, boothInfo);
                    }
                }
            }
        }
        return mBoothDic;
    }

    private void startVenumap() {
        // Left while the data loaded: there is no activity to open the map from.
        if (!isAdded()) {
            return;
        }
        // ブース情報設定
        EMConstants.BOOTHS = loadBoothDictionary();
        // お気に入りボタン押下リスナー設定
        EMConstants.favoriteListener = new EMPoiView.FavoriteListener() {
            @Override
            public void onClickFavorite(EMPoiView view, EMVenuePoiEntity poi) {
                // The booth's content id is read back from the dictionary, using the POI id as the
                // booth id key.
                int contentId = Integer.valueOf(EMConstants.BOOTHS.get(String.valueOf(poi.getId())).get("contentId"));
                int boothId = poi.getId();

                // The current flag decides the direction. A favorite is deleted locally and on the
                // server; otherwise it is inserted locally and stored on the server with the booth
                // title, but the server call happens only if the booth row is found.
                if (poi.isFavorite()) {
                    // お気に入り削除
                    new FavoriteWorker().delete(Module.MODULE_ID_BOOTH, contentId, boothId);
                    // ★サーバへお気に入りブース削除
                    new FavoriteDeleteApi(contentId, boothId).send();
                } else {
                    // お気に入り追加
                    new FavoriteWorker().insert(Module.MODULE_ID_BOOTH, contentId, boothId);
                    // ★サーバへお気に入りブース登録
                    BoothDetailModel selectedItem = new BoothWorker().getContentsByBoothId(contentId, boothId);
                    if (selectedItem != null) {
                        new FavoriteStoreApi(contentId, boothId, selectedItem.title).send();
                    }
                }
                // おきにりブースID更新
                EMConstants.BOOTHS = loadBoothDictionary();
                // イベントオブジェクトのお気に入り状態更新
                poi.setFavorite(!poi.isFavorite());
                // 表示更新
                view.setFavoriteButton(poi.isFavorite());
            }
        };

        // 検索時の表示対象のマップ
        Bundle extras = new Bundle();
        // 緯度
        extras.putString("latitude", String.valueOf(selectedLink.items.latitude));
        // 経度
        extras.putString("longitude", String.valueOf(selectedLink.items.longitude));
        // 角度
        extras.putString("bearing", String.valueOf(selectedLink.items.bearing));
        // ズームレベル
        extras.putString("zoom", String.valueOf(selectedLink.items.zoom));

        Intent intent = new Intent(getActivity(), EMMapActivity.class);
        intent.putExtra("startup-option", extras);
        startActivity(intent);

        // Progress stays visible through the whole fetch chain and is hidden only once the map
        // activity has been started.
        setProgressVisibled(false);
    }

    private void fetchSetting() {
        // Shown here and hidden only by a failure handler, startVenumap or onDestroy.
        this.setProgressVisibled(true);

        EMSettingModel.getInstance(getActivity()).fetch(new Callback<EMSettingEntity>() {
            @Override
            public void onResponse(Call<EMSettingEntity> call, Response<EMSettingEntity> response) {
                // Fetch venue detail
                fetchVenue();
            }

            @Override
            public void onFailure(Call<EMSettingEntity> call, Throwable t) {
                EMDialogUtils.showNetworkErrorDialog(getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog button restarts this step, which shows the progress again
                        // after the line below has hidden it.
                        fetchSetting();
                    }
                });
                setProgressVisibled(false);
            }
        });
    }

    private void fetchVenue() {
        // After the fragment is detached getActivity returns null, so the chain stops here.
        if (!isAdded()) {
            return;
        }
        EMVenueModel model = EMVenueModel.getInstance(getActivity());

        model.fetch(new Callback<EMVenueEntity>() {
            @Override
            public void onResponse(Call<EMVenueEntity> call, Response<EMVenueEntity> response) {
                // Venue images are downloaded before the map opens. startVenumap checks isAdded
                // again in case the user left during the download.
                model.downloadVenueImages(new EMVenueModel.EMVenueImageDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        startVenumap();
                    }
                });
            }

            @Override
            public void onFailure(Call<EMVenueEntity> call, Throwable t) {
                EMDialogUtils.showNetworkErrorDialog(getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fetchVenue();
                    }
                });
                setProgressVisibled(false);
            }
        });
    }

    /**
     * EventRootActivityのプログレス表示有無を設定する.
     *
     * @param visibled true:プログレス表示
     *                 false:プログレス非表示
     */
    private void setProgressVisibled(boolean visibled) {
        // Acts only when the host is EventRootActivity. A null activity after detaching fails the
        // instanceof test, so nothing happens.
        FragmentActivity f = this.getActivity();
        if (f instanceof EventRootActivity) {
            EventRootActivity a = (EventRootActivity) f;
            a.setProgressVisibled(visibled);
        }
    }
}
