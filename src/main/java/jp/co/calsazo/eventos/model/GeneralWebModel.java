/*
 * Serializable holder for a general web page's content id, title and HTML body.
 */
package jp.co.calsazo.eventos.model;

import java.io.Serializable;

/**
 * 汎用Webページ（HTML本文）
 */
public class GeneralWebModel implements Serializable {

    public int contentId;
    public String contentTitle;
    public String htmlBody;
}
