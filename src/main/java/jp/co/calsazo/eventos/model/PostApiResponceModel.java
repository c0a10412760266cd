/*
 * Keeps only the message field of a POST API response.
 */
package jp.co.calsazo.eventos.model;

/**
 * POST APIの応答（本文は使わない）
 */
public class PostApiResponceModel {

    public String message;
}
