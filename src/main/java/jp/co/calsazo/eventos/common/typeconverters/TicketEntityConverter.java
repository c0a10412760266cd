package jp.co.calsazo.eventos.common.typeconverters;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.db.event.entity.TicketEntity;

/**
 * Stores a ticket snapshot as one JSON text column; null stays null both ways.
 */
public class TicketEntityConverter {
    private final Gson gson = new Gson();

    public String from(TicketEntity ticketEntity) {
        if (ticketEntity == null) {
            return null;
        }
        return gson.toJson(ticketEntity);
    }

    public TicketEntity to(String value) {
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, TicketEntity.class);
    }
}
