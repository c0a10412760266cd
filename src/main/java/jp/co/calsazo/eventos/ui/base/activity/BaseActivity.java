package jp.co.calsazo.eventos.ui.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 全Activityの基底クラス
 */
public class BaseActivity extends AppCompatActivity {

    /** ポータルの画面ならtrue（サブクラスがsuper.onCreateの前に設定する） */
    public boolean isPortal = false;

    /** setContentViewするレイアウトID（サブクラスがsuper.onCreateの前に設定する） */
    protected int activityViewId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityViewId != 0) {
            setContentView(activityViewId);
        }
    }

    /**
     * バックキー押下を受け取るリスナー
     */
    public interface BackKeyListener {
        void onBackKeyPressed();
    }
}
