package jp.co.calsazo.eventos.api.base;

/**
 * Reply of the v2 log endpoints.
 */
public class BasePostMessage {
    public String message;
}
