/*
 * Serializable booth detail data; BoothPageInfo copies its contentId and boothId to build a booth
 * page.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

/**
 * ブース詳細
 */
public class BoothDetailModel implements Serializable {

    public int contentId;
    public int boothId;
    public String title;
    public String imageUrl;
    public String outputHtml;
    public boolean isFavorite;

    public BoothDetailModel() {
    }
}
