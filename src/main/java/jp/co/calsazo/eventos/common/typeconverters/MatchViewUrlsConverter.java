/*
 * Converts the streaming video URL list to JSON text and back through JsonListConverter; a stored
 * null comes back as an empty list, not null.
 */
package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class MatchViewUrlsConverter {
    public String from(List<MatchViewerStreamingVideosEntity.Urls> list) {
        return JsonListConverter.toJson(list);
    }

    public List<MatchViewerStreamingVideosEntity.Urls> to(String value) {
        // Subclassing TypeToken records List of Urls at runtime, which Gson needs to give each
        // element the Urls type.
        return JsonListConverter.fromJson(value, new TypeToken<List<MatchViewerStreamingVideosEntity.Urls>>() {});
    }
}
