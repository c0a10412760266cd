/*
 * Forwards each broadcast to the single listener, as the current connection state read from
 * NetUtils rather than from the intent. With no listener set, broadcasts are dropped.
 */
package jp.co.calsazo.eventos.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.calsazo.eventos.common.util.NetUtils;

/**
 * ネットワーク接続状態の変化を通知する
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private ConnectivityReceiverListener listener;

    public ConnectivityReceiver() {
        super();
    }

    public void setListener(ConnectivityReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onNetworkConnectionChanged(NetUtils.isConnected(context));
        }
    }
}
