/*
 * A concrete FileLoader for portal images that adds no behaviour of its own.
 */
package jp.co.calsazo.eventos.common;

/**
 * ポータルの画像の読み込み
 */
public class PortalFileLoader extends FileLoader {

    public PortalFileLoader() {
        super();
    }
}
