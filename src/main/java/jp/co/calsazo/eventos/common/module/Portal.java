/*
 * Returns fixed identification strings: portal id, event ids, agent type, client code, content
 * version and domain. getDescription joins them all into one line.
 */
package jp.co.calsazo.eventos.common.module;

public class Portal {
    public static String getId() {
        return "187";
    }

    public static String getEventIds() {
        return "329";
    }

    public static String getAgentType() {
        // Always empty.
        return "";
    }

    public static String getClientCode() {
        return "sendai-navi";
    }

    public static String getContentVersion() {
        return "100";
    }

    public static String getDomain() {
        return "portal-app.example";
    }

    public static String getDescription() {
        // The format arguments follow the labels in order, so each value prints after its own
        // label.
        return String.format("ClientCode: %s, PortalId: %s, EventIds: %s, ContentVersion: %s, Domain: %s, AgentType: %s",
                getClientCode(),
                getId(),
                getEventIds(),
                getContentVersion(),
                getDomain(),
                getAgentType()
        );
    }

}
