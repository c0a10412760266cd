/*
 * Writes the ticket remaining-text list as JSON text and reads it back through JsonListConverter;
 * null text becomes an empty list.
 */
package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.TicketEntity;

/**
 * Stores the list as one JSON text column (see JsonListConverter).
 */
public class TicketRemainingTextConverter {
    public String from(List<TicketEntity.RemainingTextList> list) {
        return JsonListConverter.toJson(list);
    }

    public List<TicketEntity.RemainingTextList> to(String value) {
        // Without the anonymous TypeToken, the element type would be lost and Gson could not build
        // RemainingTextList objects.
        return JsonListConverter.fromJson(value, new TypeToken<List<TicketEntity.RemainingTextList>>() {});
    }
}
