package jp.co.calsazo.eventos.model;

/**
 * Reply of the v2 log endpoints.
 */
public class PostApiResponceModel {
    public String message;
}
