/*
 * Hosts one content fragment inside a child fragment container and chooses it from its arguments.
 * Each factory writes a different set of argument keys. A URL root yields a GeneralWebFragment,
 * while module and content ids go to the portal or event module factory, which uses a serialized
 * page info in preference when one was passed. When the fragment is created from an intent whose
 * data is an in-app deep link, onCreateView turns the link into a page info and gives it to the
 * top fragment, which opens that page when its own view is built. A static callback, shared by all
 * instances, is posted to run after each view is created.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;

/**
 * 各モジュールのContentsFragmentのルートとなるFragment
 * <p>
 * コンテンツ：　benefits, exhibitors, information, presen, sessions など
 */
public class ContentsRootFragment extends RootFragment {

    // コンテンツルートとなるフラグメントを新規生成した際に使用するキー
    public static final String ARGS_KEY_ROOT_CONTENT_ID = "root_content_id";
    public static final String ARGS_KEY_ROOT_MODULE_ID = "root_module_id";
    /**
     * True only for instances built by the URL factory. The other factories leave it out, so
     * onCreate reads false.
     */
    public static final String ARGS_KEY_ROOT_IS_URL = "root_is_url";
    public static final String ARGS_KEY_ROOT_URL = "root_url";
    // ディープリンクで使用されるURL
    public static final String ARGS_DEEPLINK_URL = "deep_linl_url";
    // デジダイからの遷移の場合使用するキー
    public static final String ARGS_IS_SOURCE_DIGEST = "isSourceDigest";
    // ポータル・イベント双方使用するモジュールのFragmentを生成するかフラグ
    public static final String ARGS_IS_PORTAL = "is_portal";
    // リンク情報のキー
    public static final String ARGS_LINK_INFO = "link_info";

    private static String TAG = ContentsRootFragment.class.getSimpleName();

    //======================================================================================================================================================
    // コンストラクタ ここから
    //======================================================================================================================================================

    /**
     * WebURLからコンテンツフラグメントを生成
     *
     * @param rootUrl         URL
     * @param isSourceDigest  デジダイ経由ならtrue
     * @return コンテンツルートフラグメント
     */
    public static ContentsRootFragment newInstance(String rootUrl, boolean isSourceDigest) {
        final ContentsRootFragment contentsRootFragment = new ContentsRootFragment();
        Bundle args = new Bundle();
        // Marks the instance as URL-based, so onCreate ignores module and content ids.
        args.putBoolean(ARGS_KEY_ROOT_IS_URL, true);
        args.putString(ARGS_KEY_ROOT_URL, rootUrl);
        args.putBoolean(ARGS_IS_SOURCE_DIGEST, isSourceDigest);
        contentsRootFragment.setArguments(args);
        return contentsRootFragment;
    }

    /**
     * PageInfoからContentsRootFragmentを生成.
     *
     * @param pageInfo         PageInfoの情報
     * @param intent           呼び出し先のインテント
     * @param isPortal         ポータルの場合はtrue
     * @return コンテンツルートフラグメント
     */
    public static ContentsRootFragment newInstance(PageInfo pageInfo, Intent intent, boolean isPortal) {
        final ContentsRootFragment contentsRootFragment = new ContentsRootFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_ROOT_MODULE_ID, pageInfo.moduleId);
        args.putInt(ARGS_KEY_ROOT_CONTENT_ID, pageInfo.contentId);
        // In onCreate, isPortal decides which module factory is used and how the stored page info
        // is cast. When it is true, pageInfo must be a PortalPageInfo.
        args.putBoolean(ARGS_IS_PORTAL, isPortal);
        args.putSerializable(ARGS_LINK_INFO, pageInfo);
        // Only intent data that begins with the in-app deep-link prefix is kept. Other data, or no
        // data, adds no deep-link key.
        if (intent.getDataString() != null) {
            if (intent.getDataString().startsWith("https://deeplink.example/uri/")) { // アプリ内のディープリンクの場合
                args.putString(ARGS_DEEPLINK_URL, intent.getDataString());
            }
        }

        contentsRootFragment.setArguments(args);
        return contentsRootFragment;
    }

    /**
     * モジュールIDとコンテンツIDを元にフラグメントを生成.
     * @param moduleId モジュールID
     * @param contentId コンテンツID
     * @return コンテンツルートフラグメント
     */
    public static ContentsRootFragment newInstance(int moduleId, int contentId) {
        final ContentsRootFragment contentsRootFragment = new ContentsRootFragment();
        Bundle args = new Bundle();
        // No portal flag or page info is stored, so onCreate builds an event PageInfo from the two
        // ids.
        args.putInt(ARGS_KEY_ROOT_MODULE_ID, moduleId);
        args.putInt(ARGS_KEY_ROOT_CONTENT_ID, contentId);
        contentsRootFragment.setArguments(args);
        return contentsRootFragment;
    }

    //======================================================================================================================================================
    // コンストラクタ ここまで
    //======================================================================================================================================================

    //======================================================================================================================================================
    // メンバ変数・オブジェクト ここから
    //======================================================================================================================================================

    /** 起動時に初めに表示する（一番下にある）ContextFragmentのオブジェクト */
    private ContentsBaseFragment topFragment = null;

    /**
     * Static, so one callback is shared by every instance and stays set until it is replaced.
     */
    private static CallBackTask callbacktask;

    //======================================================================================================================================================
    // メンバ変数・オブジェクト ここまで
    //======================================================================================================================================================

    //======================================================================================================================================================
    // ライフサイクルメソッド
    //======================================================================================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 子画面の作成
        Bundle args = getArguments();
        // Arguments must be present, so instances must come from one of the newInstance factories.
        boolean isUrl = args.getBoolean(ARGS_KEY_ROOT_IS_URL, false);
        boolean isPortal = args.getBoolean(ARGS_IS_PORTAL, false);


        if(isUrl){ // Url から新規作成
            String url = args.getString(ARGS_KEY_ROOT_URL);
            topFragment = GeneralWebFragment.newUrlInstance(url, false);
            // The source flag is carried only on the URL path. Fragments created from a module
            // keep the default of false.
            topFragment.isSourceDigest = args.getBoolean(ARGS_IS_SOURCE_DIGEST, false);
        } else {
            int moduleId = args.getInt(ARGS_KEY_ROOT_MODULE_ID);
            int contentId = args.getInt(ARGS_KEY_ROOT_CONTENT_ID);

            // コンテンツフラグメントの生成（ポータル・イベントで分岐）
            if (isPortal) {
                PortalPageInfo portalPageInfo = (PortalPageInfo) args.getSerializable(ARGS_LINK_INFO);
                // A stored page info takes priority over the raw ids, and the ids are used only
                // when it is absent.
                topFragment = PortalModule.newFragment(portalPageInfo == null ? new PortalPageInfo(moduleId, contentId) : portalPageInfo);
            } else {
                PageInfo pageInfo = (PageInfo) args.getSerializable(ARGS_LINK_INFO);
                topFragment = jp.co.calsazo.eventos.common.module.Module.newFragment(pageInfo == null ? new PageInfo(moduleId, contentId) : pageInfo);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contents_root, null);

        // Set before any child transaction, because the container id is used both for the lookup
        // and for the add.
        this.fragmentAreaResourceId = R.id.layout_fragment_base;

        // 最上部の子画面を表示
        if(topFragment!=null && getChildFragmentManager().findFragmentById(fragmentAreaResourceId) == null) {
            Bundle args = getArguments();
            String deepLinkUrl = args.getString(ARGS_DEEPLINK_URL, null);
            if (deepLinkUrl != null) {
                // An unparseable link gives null and is ignored. A valid one is consumed by the
                // top fragment's onCreateView.
                PageInfo deepLinkPageInfo = PageInfo.fromDeepLinkUrl(deepLinkUrl);
                if (deepLinkPageInfo != null) {
                    topFragment.setDeepPageInfo(deepLinkPageInfo);
                }
            }
            getChildFragmentManager().beginTransaction().addToBackStack(null).add(fragmentAreaResourceId, topFragment, "").addToBackStack(topFragment.getClass().getName()).commit();
        }
        // Posted so that the callback runs after this view is attached, not during onCreateView.
        // It runs on every view creation while a callback is set.
        view.post(new Runnable() {
            @Override
            public void run() {
                if(callbacktask!=null)
                {

                    callbacktask.CallBack();
                }

            }
        });

        return view;
    }

    //======================================================================================================================================================
    //
    //======================================================================================================================================================

    /**
     * 起動時に初めに表示する（一番下にあるFragmentのオブジェクトを取得）
     *
     * @return 一番下のContextBaseFragmentのオブジェクト
     */
    public ContentsBaseFragment getTopFragment() {
        // Set once in onCreate. It is the same object that onCreateView adds to the container.
        return topFragment;
    }

    public static void setOnCallBack(CallBackTask _cb)
    {
        // Replaces any earlier callback for all instances. Passing null turns the callback off.
        callbacktask = _cb;
    }

    /**
     * Base callback whose CallBack method is empty. Callers override CallBack to run code after
     * the root view is posted.
     */
    public static class CallBackTask
    {
        public void CallBack()
        {

        }
    }
}
