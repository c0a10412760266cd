/*
 * Shows one SNS tab as a WebView that loads the URL passed in the arguments.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.R;

/**
 * SNSのタブ1つ分（タイムラインのWebページ）のフラグメント
 */
public class SnsTabFragment extends Fragment {

    private static final String ARGS_KEY_URL = "url";

    public static SnsTabFragment newInstance(String url, boolean adsDisplay) {
        SnsTabFragment fragment = new SnsTabFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_sns_tab, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments().getString(ARGS_KEY_URL);
        // With no URL the WebView is returned blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
