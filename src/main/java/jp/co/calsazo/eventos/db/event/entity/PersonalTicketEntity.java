/*
 * Represents one ticket a user holds, with check-in and cancel data and a snapshot of the ticket's
 * settings that drives most of the logic. getStatus classifies the ticket from the snapshot's
 * check-in window, the check-in count and the device clock. getStatusPriority turns that status
 * into a sort rank, and Status.toString renders its label from Android string resources. The
 * remaining methods format the window and price for display and check the snapshot's cancel
 * window.
 */
package jp.co.calsazo.eventos.db.event.entity;

import android.content.Context;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.module.EVDate;

public class PersonalTicketEntity {
    public int id;
    public int content_id;
    public int ticket_id;
    public long price;
    public String code;
    public String qr_string;
    public long cancel_fee;
    public String cancel_key;
    public String checkin_user_email;
    public String checkin_user_name;
    public int checkin_count;
    public String checkin_key;
    public Long selected_checkin_date;
    public boolean canceled;
    public Long canceled_at;
    public TicketEntity ticket_content_snapshot;

    public enum Status{
        Available,
        Used,
        Before,
        Expired;

        /**
         * Enum constants are single instances, so this count is shared by every reference to the
         * constant and holds the value from the latest setCount call.
         */
        private int count;
        public Status setCount(int count){
            this.count = count;
            return this;
        }

        public String toString(Context context){
            return toString(context, false);
        }

        /**
         * With enableCount and a count above 0, Available formats ticket_filter_available_used
         * with the count as %d. If that resource is empty it falls back to the plain label plus "
         * %d used", so count 2 gives the label followed by " 2 used". Other constants ignore the
         * count.
         */
        public String toString(Context context, boolean enableCount){
            switch (this){
                case Available:
                    if (enableCount && count > 0){
                        String statusString = context.getString(R.string.ticket_filter_available_used);
                        if (statusString.isEmpty()){
                            statusString = context.getString(R.string.ticket_filter_available) + " %d used";
                        }
                        return String.format(statusString, count);
                    }
                    return context.getString(R.string.ticket_filter_available);
                case Used:
                    return context.getString(R.string.ticket_filter_used);
                case Before:
                    return context.getString(R.string.ticket_filter_before);
                case Expired:
                    return context.getString(R.string.ticket_filter_after);
            }
            // The compiler does not treat a switch on an enum as exhaustive, so a return is
            // required after it.
            return "";
        }
    }

    /**
     * Any check-in makes the ticket used unless the snapshot allows unlimited check-ins, and with
     * no snapshot a checked-in ticket counts as used. For example, checkin_count 3 with
     * enable_unlimit_checkin true returns false.
     */
    public boolean isUsed(){
        if (checkin_count <= 0){
            return false;
        }
        if (ticket_content_snapshot == null){
            return true;
        }
        if (ticket_content_snapshot != null && !ticket_content_snapshot.enable_unlimit_checkin){
            return true;
        }
        return false;
    }

    /**
     * Order matters: a missing snapshot or window bound gives Expired before the used check, and
     * Used wins over the time checks. A used ticket inside its window is therefore Used, and times
     * equal to a bound count as inside. Available carries checkin_count, which can be above 0 only
     * for unlimited-check-in tickets.
     */
    public Status getStatus(){
        if (ticket_content_snapshot == null || ticket_content_snapshot.checkin_period_start == null || ticket_content_snapshot.checkin_period_end == null){
            return Status.Expired;
        }
        if (isUsed()){
            return Status.Used;
        }
        long current = System.currentTimeMillis();
        if (current < ticket_content_snapshot.checkin_period_start){
            return Status.Before;
        }
        if (current > ticket_content_snapshot.checkin_period_end){
            return Status.Expired;
        }
        return Status.Available.setCount(checkin_count);
    }

    /**
     * Lower ranks sort first; 9 is only the required fallback after the switch.
     */
    public int getStatusPriority(){
        switch (getStatus()){
            case Available:
                return 1;
            case Before:
                return 2;
            case Used:
                return 3;
            case Expired:
                return 4;
        }
        return 9;

    }

    /**
     * Formats whichever bounds exist with EVDate, joined by " - ". With only a start the dash
     * trails, with only an end it leads, and with neither or with no snapshot the result is empty.
     */
    public String getCheckinPeriodString(){
        if (ticket_content_snapshot == null){
            return "";
        }
        if (ticket_content_snapshot.checkin_period_start != null && ticket_content_snapshot.checkin_period_end != null) {
            return new StringBuffer()
                    .append(new EVDate(ticket_content_snapshot.checkin_period_start).displayDayMiniteString())
                    .append(" - ")
                    .append(new EVDate(ticket_content_snapshot.checkin_period_end).displayDayMiniteString())
            .toString();
        }else if (ticket_content_snapshot.checkin_period_start != null) {
            return new StringBuffer()
                    .append(new EVDate(ticket_content_snapshot.checkin_period_start).displayDayMiniteString())
                    .append(" - ")
            .toString();
        }else if (ticket_content_snapshot.checkin_period_end != null) {
            return new StringBuffer()
                    .append(" - ")
                    .append(new EVDate(ticket_content_snapshot.checkin_period_end).displayDayMiniteString())
            .toString();
        }else{
            return "";
        }
    }

    public String getPriceString(){
        // The yen sign is followed by digits grouped in the default locale, so 12000 gives 12,000
        // after the sign in an English locale. Zero or negative prices give an empty string.
        return price > 0 ? "\u00A5" + String.format("%,d", price) : "";
    }

    public boolean isCancelable(){
        // Cancelling is allowed only before any check-in and only when the snapshot enables a
        // cancel window; times equal to either bound count as inside.
        if (ticket_content_snapshot != null && ticket_content_snapshot.enable_cancel_period && checkin_count == 0){
            long current = System.currentTimeMillis();
            if (ticket_content_snapshot.cancel_period_start <= current && current <= ticket_content_snapshot.cancel_period_end){
                return true;
            }
            return false;
        }
        return false;
    }

}
