package jp.co.calsazo.eventos.ui.event.fragment;

/**
 * スケジュールトップのフラグメント。セッションの一覧を表示し、タップで詳細を開く（一覧はScheduleListFragmentと同じ）
 */
public class ScheduleTopFragment extends ScheduleListFragment {

    public static ScheduleTopFragment newInstance(int contentId) {
        ScheduleTopFragment fragment = new ScheduleTopFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }
}
