package jp.co.calsazo.eventos.common.exception;

/**
 * A server reply whose content type was not the expected one. The message is the reply body.
 */
public class ApiResponseIllegalFormatException extends Exception {

    public ApiResponseIllegalFormatException(String responseBody) {
        super(responseBody);
    }
}
