package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;

/**
 * Stores the list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
public class MatchViewUrlsConverter {
    private final Gson gson = new Gson();

    public String from(List<MatchViewerStreamingVideosEntity.Urls> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public List<MatchViewerStreamingVideosEntity.Urls> to(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<MatchViewerStreamingVideosEntity.Urls> list = gson.fromJson(value, new TypeToken<List<MatchViewerStreamingVideosEntity.Urls>>() {}.getType());
        return list != null ? list : new ArrayList<MatchViewerStreamingVideosEntity.Urls>();
    }
}
