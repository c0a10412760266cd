package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's per-event shop and stamp rally: ticket stock (from
 * data/event/{ev}/tickets.json), purchased tickets with QR strings, check-in and cancel keys, and
 * stamp points and vouchers (rules from data/event/{ev}/stamps.json: points per QR code, the
 * stamps that fill a card and give a voucher, and the vouchers each gift costs). State is in memory
 * only.
 */
class EventState {

    private final JsonArray stock;
    private final JsonArray stampRules;
    private final Accounts accounts;
    private int ticketSequence = 1;
    /** Purchased tickets per account (mail at purchase time is not used as key: the Account is). */
    private final Map<Object, List<JsonObject>> purchased = new HashMap<>();
    /** Stamp summaries per account and content: {content_id, current.., total.., voucher_quantity}. */
    private final Map<Object, Map<Integer, JsonObject>> stamps = new HashMap<>();
    private final Map<Object, Set<String>> scanned = new HashMap<>();

    EventState(JsonArray stock, JsonArray stampRules, Accounts accounts) {
        this.stock = stock;
        this.stampRules = stampRules;
        this.accounts = accounts;
    }

    /** The remaining counts: [{content_id, ticket_contents:[{ticket_id, remaining}]}]. */
    synchronized JsonArray remaining() {
        JsonArray reply = new JsonArray();
        for (JsonElement element : stock) {
            JsonObject content = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("content_id", content.get("content_id"));
            JsonArray tickets = new JsonArray();
            for (JsonElement t : content.getAsJsonArray("ticket_contents")) {
                JsonObject ticket = new JsonObject();
                ticket.add("ticket_id", t.getAsJsonObject().get("ticket_id"));
                ticket.add("remaining", t.getAsJsonObject().get("remaining"));
                tickets.add(ticket);
            }
            item.add("ticket_contents", tickets);
            reply.add(item);
        }
        return reply;
    }

    /**
     * The ticket shop page of one content: a link per ticket in stock sends the app the purchase
     * token "<ticket_id>" (eventos-application://send_complete_purchase); the app answers with
     * completePurchase(true|false).
     */
    synchronized String shopPage(String contentId) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>チケット購入</title>"
                + "<script>function setToken(a, r) {}"
                + " function completePurchase(ok) { document.getElementById('result').textContent = ok ? '購入しました' : '購入できませんでした'; }"
                + "</script></head><body><h1>チケット購入</h1><ul>");
        for (JsonElement element : stock) {
            JsonObject content = element.getAsJsonObject();
            if (!content.get("content_id").getAsString().equals(contentId)) {
                continue;
            }
            for (JsonElement t : content.getAsJsonArray("ticket_contents")) {
                JsonObject ticket = t.getAsJsonObject();
                String name = ticket.has("snapshot") && ticket.getAsJsonObject("snapshot").has("name")
                        ? ticket.getAsJsonObject("snapshot").get("name").getAsString() : "チケット " + ticket.get("ticket_id");
                html.append("<li><a href=\"eventos-application://send_complete_purchase?purchaseTransactionToken=")
                        .append(ticket.get("ticket_id")).append("\">").append(name.replace("<", "&lt;"))
                        .append("</a> 残り ").append(ticket.get("remaining")).append("</li>");
            }
        }
        return html.append("</ul><p id=\"result\"></p></body></html>").toString();
    }

    /** Buys with a token "<ticket_id>" or "<ticket_id>x<count>". */
    synchronized BackendServer.Reply purchase(Accounts.Account owner, int contentId, String token) {
        int ticketId;
        int count = 1;
        try {
            String[] parts = (token == null ? "" : token).split("x");
            ticketId = Integer.parseInt(parts[0]);
            if (parts.length > 1) {
                count = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            return new BackendServer.ErrorBuilder().add("ticket", "購入情報が正しくありません").reply(422);
        }
        JsonObject ticket = findStock(contentId, ticketId);
        if (ticket == null || count < 1) {
            return new BackendServer.ErrorBuilder().add("ticket", "購入情報が正しくありません").reply(422);
        }
        int remaining = ticket.get("remaining").getAsInt();
        if (remaining < count) {
            return new BackendServer.ErrorBuilder().add("ticket", "チケットの在庫がありません").reply(422);
        }
        ticket.addProperty("remaining", remaining - count);
        List<JsonObject> list = purchased.computeIfAbsent(owner, k -> new ArrayList<>());
        for (int i = 0; i < count; i++) {
            int id = ticketSequence++;
            JsonObject bought = new JsonObject();
            bought.addProperty("id", id);
            bought.addProperty("content_id", contentId);
            bought.addProperty("ticket_id", ticketId);
            bought.addProperty("price", ticket.has("price") ? ticket.get("price").getAsLong() : 0);
            bought.addProperty("code", String.format("T%06d", id));
            bought.addProperty("qr_string", "TICKET-" + id + "-" + accounts.randomHex(16));
            bought.addProperty("cancel_fee", ticket.has("cancel_fee") ? ticket.get("cancel_fee").getAsLong() : 0);
            bought.addProperty("cancel_key", accounts.randomHex(24));
            bought.addProperty("checkin_user_email", owner.mail);
            bought.addProperty("checkin_user_name", "");
            bought.addProperty("checkin_count", 0);
            bought.addProperty("checkin_key", accounts.randomHex(24));
            bought.add("selected_checkin_date", null);
            bought.addProperty("canceled", false);
            bought.add("canceled_at", null);
            bought.add("ticket_content_snapshot", ticket.has("snapshot") ? ticket.get("snapshot") : null);
            list.add(bought);
        }
        return BackendServer.Reply.json(200, new JsonArray());
    }

    synchronized BackendServer.Reply checkin(Object owner, String key) {
        JsonObject ticket = findPurchased(owner, "checkin_key", key);
        if (ticket == null || ticket.get("canceled").getAsBoolean()) {
            return new BackendServer.ErrorBuilder().add("checkin_form.key", "チケットが見つかりません").reply(422);
        }
        if (ticket.get("checkin_count").getAsInt() > 0) {
            return new BackendServer.ErrorBuilder().add("checkin_form.key", "チェックイン済みです").reply(422);
        }
        ticket.addProperty("checkin_count", ticket.get("checkin_count").getAsInt() + 1);
        ticket.addProperty("selected_checkin_date", now());
        return BackendServer.Reply.json(200, new JsonArray());
    }

    synchronized BackendServer.Reply cancel(Object owner, String key) {
        JsonObject ticket = findPurchased(owner, "cancel_key", key);
        if (ticket == null || ticket.get("canceled").getAsBoolean() || ticket.get("checkin_count").getAsInt() > 0) {
            return new BackendServer.ErrorBuilder().add("cancel_form.key", "キャンセルできません").reply(422);
        }
        ticket.addProperty("canceled", true);
        ticket.addProperty("canceled_at", now());
        JsonObject stocked = findStock(ticket.get("content_id").getAsInt(), ticket.get("ticket_id").getAsInt());
        if (stocked != null) {
            stocked.addProperty("remaining", stocked.get("remaining").getAsInt() + 1);
        }
        return BackendServer.Reply.json(200, new JsonArray());
    }

    /** The personal "ticket" list: [{content_id, purchased_tickets:[..]}]. */
    synchronized JsonArray personalTickets(Object owner) {
        Map<Integer, JsonArray> byContent = new HashMap<>();
        JsonArray reply = new JsonArray();
        for (JsonObject ticket : purchased.getOrDefault(owner, new ArrayList<>())) {
            int contentId = ticket.get("content_id").getAsInt();
            if (!byContent.containsKey(contentId)) {
                JsonObject item = new JsonObject();
                item.addProperty("content_id", contentId);
                JsonArray list = new JsonArray();
                item.add("purchased_tickets", list);
                byContent.put(contentId, list);
                reply.add(item);
            }
            byContent.get(contentId).add(ticket.deepCopy());
        }
        return reply;
    }

    /** The personal "stamp" list: [{content_id, current_stamp_point_quantity, ..}], zeros before the first stamp. */
    synchronized JsonArray personalStamps(Object owner) {
        JsonArray reply = new JsonArray();
        for (JsonElement rule : stampRules) {
            reply.add(summary(owner, rule.getAsJsonObject().get("content_id").getAsInt()).deepCopy());
        }
        return reply;
    }

    synchronized BackendServer.Reply scan(Object owner, int contentId, String qrcode) {
        JsonObject rule = stampRule(contentId);
        JsonObject qrcodes = (rule == null) ? null : rule.getAsJsonObject("qrcodes");
        if (qrcode == null || qrcodes == null || !qrcodes.has(qrcode)) {
            return new BackendServer.ErrorBuilder().title("スタンプ").message("無効なQRコードです").reply(500);
        }
        Set<String> done = scanned.computeIfAbsent(owner, k -> new HashSet<>());
        if (!done.add(contentId + "/" + qrcode)) {
            return new BackendServer.ErrorBuilder().title("スタンプ").message("このスタンプは取得済みです").reply(500);
        }
        JsonObject summary = summary(owner, contentId);
        int points = qrcodes.get(qrcode).getAsInt();
        int current = summary.get("current_stamp_point_quantity").getAsInt() + points;
        // each filled card gives a voucher and starts a new card
        int card = rule.has("stamp_total_number") ? rule.get("stamp_total_number").getAsInt() : 0;
        int vouchers = (card > 0) ? current / card : 0;
        if (vouchers > 0) {
            current -= vouchers * card;
            summary.addProperty("voucher_quantity", summary.get("voucher_quantity").getAsInt() + vouchers);
        }
        summary.addProperty("current_stamp_point_quantity", current);
        summary.addProperty("total_stamp_point_quantity", summary.get("total_stamp_point_quantity").getAsInt() + points);
        return BackendServer.Reply.json(200, stampReply(summary, vouchers > 0));
    }

    synchronized BackendServer.Reply exchange(Object owner, int contentId, int stampId) {
        JsonObject rule = stampRule(contentId);
        JsonObject gifts = (rule == null) ? null : rule.getAsJsonObject("gifts");
        String key = String.valueOf(stampId);
        if (gifts == null || !gifts.has(key)) {
            return new BackendServer.ErrorBuilder().title("景品交換").message("交換できる景品がありません").reply(500);
        }
        JsonObject summary = summary(owner, contentId);
        int cost = gifts.get(key).getAsInt();
        int vouchers = summary.get("voucher_quantity").getAsInt();
        if (vouchers < cost) {
            return new BackendServer.ErrorBuilder().title("景品交換").message("引換券が足りません").reply(500);
        }
        summary.addProperty("voucher_quantity", vouchers - cost);
        return BackendServer.Reply.json(200, stampReply(summary, false));
    }

    private JsonObject summary(Object owner, int contentId) {
        return stamps.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(contentId, id -> {
            JsonObject summary = new JsonObject();
            summary.addProperty("content_id", id);
            summary.addProperty("current_stamp_point_quantity", 0);
            summary.addProperty("total_stamp_point_quantity", 0);
            summary.addProperty("voucher_quantity", 0);
            return summary;
        });
    }

    private static JsonObject stampReply(JsonObject summary, boolean voucherGet) {
        JsonObject reply = new JsonObject();
        reply.add("current_stamp_point", summary.get("current_stamp_point_quantity"));
        reply.add("total_stamp_point", summary.get("total_stamp_point_quantity"));
        reply.add("voucher_quantity", summary.get("voucher_quantity"));
        reply.addProperty("is_voucher_get", voucherGet);
        return reply;
    }

    private JsonObject stampRule(int contentId) {
        for (JsonElement element : stampRules) {
            if (element.getAsJsonObject().get("content_id").getAsInt() == contentId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findStock(int contentId, int ticketId) {
        for (JsonElement element : stock) {
            JsonObject content = element.getAsJsonObject();
            if (content.get("content_id").getAsInt() != contentId) {
                continue;
            }
            for (JsonElement t : content.getAsJsonArray("ticket_contents")) {
                if (t.getAsJsonObject().get("ticket_id").getAsInt() == ticketId) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject findPurchased(Object owner, String field, String key) {
        for (JsonObject ticket : purchased.getOrDefault(owner, new ArrayList<>())) {
            if (ticket.get(field).getAsString().equals(key)) {
                return ticket;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
