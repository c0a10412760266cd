package jp.co.calsazo.eventos.common.util;

import java.security.MessageDigest;

public class PasscodeUtil {

    /**
     * Prepends a fixed salt, hashes with SHA-256 and writes the digest as 64 lowercase hex digits.
     * Any exception yields "".
     */
    public static String getSha256(String passcode) {

        try {
            String saltedPasscode = "PASSCODE_SALT_PLACEHOLDER" + passcode;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(saltedPasscode.getBytes());
            byte[] hash = digest.digest();
            StringBuilder resultStr = new StringBuilder();
            for (byte b : hash) {
                resultStr.append(String.format("%02x", b));
            }

            return resultStr.toString();

        } catch (Exception e) {
            return "";
        }
    }
}
