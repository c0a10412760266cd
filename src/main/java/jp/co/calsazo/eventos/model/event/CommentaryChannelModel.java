/*
 * Pairs a commentary channel key with its viewer count.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * 解説チャンネルの視聴者数
 */
public class CommentaryChannelModel {

    public String commentary_key;
    public int viewer_count;
}
