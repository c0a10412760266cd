/*
 * Called by ConnectivityReceiver with NetUtils's connection state on each broadcast.
 */
package jp.co.calsazo.eventos.common;

/**
 * ネットワーク接続状態の変化を受け取る
 */
public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(Boolean isConnected);
}
