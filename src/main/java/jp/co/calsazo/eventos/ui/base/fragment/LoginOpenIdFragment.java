/*
 * Lists external login services and runs the chosen one in a WebView dialog. The flags come in
 * through newInstance and onCreate as in the password screen, and initView hides the OK button,
 * sets up the cancel button and fills a list through an adapter that receives this fragment. When
 * the web page navigates to the native scheme, the dialog closes, and for the openid_login host
 * the returned account and tokens are stored and account data is fetched. The result is handled
 * the same way as a password login.
 */
package jp.co.calsazo.eventos.ui.base.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.EventFileLoader;
import jp.co.calsazo.eventos.common.FileLoader;
import jp.co.calsazo.eventos.common.PortalFileLoader;
import jp.co.calsazo.eventos.common.URLBuilder;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.common.util.ColorUtil;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.page.event.ProfilePageInfo;
import jp.co.calsazo.eventos.page.portal.PortalProfilePageInfo;
import jp.co.calsazo.eventos.ui.base.adapter.list.OpenIdLoginListAdapter;
import jp.co.calsazo.httplib.http.HttpRequest;

public class LoginOpenIdFragment extends BaseLoginFragment {

    public static final String ARGS_KEY_ENABLE_SKIP = "enable_skip";
    public static final String ARGS_KEY_ENABLE_BACK = "enable_back";

    /**
     * Only URLs with this scheme are intercepted; every other URL loads normally in the WebView.
     */
    private static final String NATIVE_SCHEME = "eventos-application";

    /**
     * Here the flags configure the base cancelButton, not a separate skip link.
     */
    private boolean enableSkip;
    private boolean enableBack;

    public static LoginOpenIdFragment newInstance(int contentId, boolean enableSkip, boolean enableBack) {
        LoginOpenIdFragment fragment = new LoginOpenIdFragment();

        Bundle args = new Bundle();
        args.putInt("content_id", contentId);
        args.putBoolean(ARGS_KEY_ENABLE_SKIP, enableSkip);
        args.putBoolean(ARGS_KEY_ENABLE_BACK, enableBack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.enableSkip = args.getBoolean(ARGS_KEY_ENABLE_SKIP, false);
            this.enableBack = args.getBoolean(ARGS_KEY_ENABLE_BACK, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.content_open_login, mainLayout);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // Title
        TextView titleTextView = (TextView) view.findViewById(R.id.login_title_text_view);
        ImageView titleImageView = (ImageView) view.findViewById(R.id.login_title_image_view);

        if (entity.base.getTitleType() == LoginEntity.TitleType.Text) {
            titleTextView.setTextColor(themeColor.background.text);
            titleTextView.setText(entity.base.title_text);
            titleImageView.setVisibility(View.GONE);
        } else if (entity.base.getTitleType() == LoginEntity.TitleType.Image) {
            FileLoader loader = (isPortal) ? new PortalFileLoader() : new EventFileLoader();
            if (entity.base.title_image != null) {
                loader.loadServiceImage(entity.base.title_image.file, titleImageView);
            }
            titleTextView.setVisibility(View.GONE);
        }

        // SubTitle
        TextView subTitleTextView = (TextView) view.findViewById(R.id.login_sub_title_text_view);
        subTitleTextView.setTextColor(ColorUtil.addAlpha(themeColor.background.text, 0.7f));
        subTitleTextView.setText(entity.base.description);

        // The OK button is hidden because there is no form to submit on this screen.
        okButton.setVisibility(View.INVISIBLE);

        // Same label and visibility rules as the password screen's skip link, applied to
        // cancelButton.
        if (enableSkip) {
            cancelButton.setText(R.string.login_skip);
            cancelButton.setVisibility(View.VISIBLE);
        } else if (enableBack) {
            cancelButton.setText(R.string.common_cancel);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setText(R.string.common_cancel);
            cancelButton.setVisibility(View.INVISIBLE);
        }

        OpenIdLoginListAdapter adapter = new OpenIdLoginListAdapter(getContext(), contentId, entity, this);
        ListView openIdListView = (ListView) view.findViewById(R.id.open_id_list_view);
        // A divider height of 0 removes the gaps between rows.
        openIdListView.setDividerHeight(0);
        openIdListView.setAdapter(adapter);
    }

    /**
     * 外部サービスのログインページを表示する。ログインするとページがアカウントとトークンを
     * eventos-application://openid_login で返すので、そのログイン方法のアカウントとして保存して個人データを取得する
     */
    public void openIdLogin(final LoginEntity.MethodType method) {
        WebView webView = new WebView(getContext());
        // The negative button has no listener, so it only closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(webView).setNegativeButton(R.string.common_cancel, null).create();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning false lets the WebView load ordinary pages itself. A native-scheme URL
                // is consumed and closes the dialog even when its host is not openid_login, and in
                // that case nothing is saved.
                if (!NATIVE_SCHEME.equals(uri.getScheme())) {
                    return false;
                }
                dialog.dismiss();
                if ("openid_login".equals(uri.getHost())) {
                    login(method, uri.getQueryParameter("account"), uri.getQueryParameter("access_token"), uri.getQueryParameter("refresh_token"));
                }
                return true;
            }
        });
        // The method name is formatted into the web login URL template and then resolved by
        // HttpRequest.
        webView.loadUrl(HttpRequest.resolveUrl(String.format(URLBuilder.WEB_LOGIN_OPENID_URL, method.name())));
        dialog.show();
    }

    /**
     * The account is stored before data is fetched, and the overlay is shown only after storing.
     * The failure path deletes that account again so no partial login remains.
     */
    private void login(LoginEntity.MethodType method, String account, String accessToken, String refreshToken) {
        final LoginAccount loginAccount = LoginAccount.getInstance(getActivity(), isPortal);
        loginAccount.setAccount(account, accessToken, refreshToken, method);
        setFullScreenProgressVisible(true);
        loginAccount.getAccountData(new LoginAccount.GetAccountDataListener() {
            @Override
            public void onSuccess() {
                setFullScreenProgressVisible(false);
                // 初回はプロフィール登録へ
                if (!needProfile()) {
                    finish(Activity.RESULT_OK);
                } else if (isPortal) {
                    portalPageChange(new PortalProfilePageInfo(true));
                } else {
                    pageChange(new ProfilePageInfo(true));
                }
            }

            @Override
            public void onFailure() {
                setFullScreenProgressVisible(false);
                loginAccount.deleteAccount();
                displaySimpleDialog(getString(R.string.common_data_acquisition_failed), getString(R.string.common_data_acquisition_failed_message));
            }

            @Override
            public void reLogin() {
                LoginOpenIdFragment.this.reLogin();
            }
        });
    }

    @Override
    protected void onCancelClick() {
        // For an Eventos entity the screen steps back with goBack; any other entity closes the
        // screen with RESULT_CANCELED.
        if (entity.base.isEventos()) {
            goBack();
        } else {
            finish(Activity.RESULT_CANCELED);
        }
    }

}
