package jp.co.calsazo.eventos.ui.event.fragment;

/**
 * ブーストップのフラグメント。ブースの一覧を表示し、タップで詳細を開く（一覧はBoothListFragmentと同じ）
 */
public class BoothTopFragment extends BoothListFragment {

    public static BoothTopFragment newInstance(int contentId) {
        BoothTopFragment fragment = new BoothTopFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }
}
