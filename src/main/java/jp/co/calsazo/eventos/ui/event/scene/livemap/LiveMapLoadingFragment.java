package jp.co.calsazo.eventos.ui.event.scene.livemap;

/**
 * ライブマップの読み込み画面のフラグメント。読み込むものがないので、そのままマップ（スポット一覧）を表示する
 */
public class LiveMapLoadingFragment extends LiveMapFragment {

    public static LiveMapLoadingFragment newInstance(int contentId) {
        LiveMapLoadingFragment fragment = new LiveMapLoadingFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }
}
