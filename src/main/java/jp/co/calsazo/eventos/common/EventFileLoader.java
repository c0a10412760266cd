/*
 * A concrete FileLoader for event images that adds no behaviour of its own.
 */
package jp.co.calsazo.eventos.common;

/**
 * イベントの画像の読み込み
 */
public class EventFileLoader extends FileLoader {

    public EventFileLoader() {
        super();
    }
}
