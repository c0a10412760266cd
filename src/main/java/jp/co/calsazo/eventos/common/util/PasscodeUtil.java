package jp.co.calsazo.eventos.common.util;

import java.security.MessageDigest;

public class PasscodeUtil {

    /**
     * Prepends a fixed salt, hashes with SHA-256 and decodes the digest bytes as UTF-8. Any
     * exception yields "".
     */
    public static String getSha256(String passcode) {

        try {
            String saltedPasscode = "PASSCODE_SALT_PLACEHOLDER" + passcode;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(saltedPasscode.getBytes());
            byte[] hash = digest.digest();
            String resultStr = new String(hash, "UTF-8");

            return resultStr;

        } catch (Exception e) {
            return "";
        }
    }
}
