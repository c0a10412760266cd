package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.TicketEntity;

/**
 * Stores the list as one JSON text column. A null list is stored as NULL; NULL reads back as an
 * empty list.
 */
public class TicketRemainingTextConverter {
    private final Gson gson = new Gson();

    public String from(List<TicketEntity.RemainingTextList> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public List<TicketEntity.RemainingTextList> to(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        List<TicketEntity.RemainingTextList> list = gson.fromJson(value, new TypeToken<List<TicketEntity.RemainingTextList>>() {}.getType());
        return list != null ? list : new ArrayList<TicketEntity.RemainingTextList>();
    }
}
