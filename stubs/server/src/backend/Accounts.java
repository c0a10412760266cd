package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's account service: registration with a mailed passcode, approval,
 * authentication, password reset, mail address change, unsubscription and access tokens. Nothing is
 * mailed: each passcode is written to the log and kept for GET /stub/passcode.
 * State is in memory only.
 */
class Accounts {

    /** Seconds an access token stays valid. */
    static final long TOKEN_LIFETIME = 3600;
    private static final int MIN_PASSWORD = 6;

    static class Account {
        String mail;
        String password;
        boolean approved;
        String registerPasscode;
        String resetPasscode;
        String newMail;
        String changePasscode;
        /** Profiles by "<eventId or portal>/<contentId>": {"share_profile":[..],"profile":[..]}. */
        final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    }

    private static class Token {
        Account account;
        long expiresAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byMail = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    /** The last passcode "mailed" to an address. */
    private final Map<String, String> mailed = new HashMap<>();

    synchronized String lastPasscode(String mail) {
        return mailed.get(mail);
    }

    /**
     * Runs only for POST /stub/expire_tokens, which has no other use here: setting every expiresAt
     * to 0 makes byToken reject all tokens issued so far, so the app's 552 path can be reached
     * without waiting out TOKEN_LIFETIME.
     */
    synchronized void expireTokens() {
        for (Token token : tokens.values()) {
            token.expiresAt = 0;
        }
    }

    /** The account of a valid access token, or null (unknown or expired token). */
    synchronized Account byToken(String accessToken) {
        Token token = (accessToken == null) ? null : tokens.get(accessToken);
        if (token == null || token.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return token.account;
    }

    synchronized BackendServer.Reply register(String mail, String password) {
        BackendServer.ErrorBuilder error = new BackendServer.ErrorBuilder();
        if (!isMail(mail)) {
            error.add("auth_information.account", "メールアドレスの形式が正しくありません");
        } else if (byMail.containsKey(mail) && byMail.get(mail).approved) {
            error.add("auth_information.account", "このメールアドレスは既に登録されています");
        }
        if (password == null || password.length() < MIN_PASSWORD) {
            error.add("auth_information.password", "パスワードは" + MIN_PASSWORD + "文字以上で入力してください");
        }
        if (error.hasItems()) {
            return error.reply(422);
        }
        Account account = new Account();
        account.mail = mail;
        account.password = password;
        account.registerPasscode = mail(mail, "registration");
        byMail.put(mail, account);
        return BackendServer.Reply.json(200, accountReply(mail));
    }

    synchronized BackendServer.Reply approve(String mail, String passcode) {
        Account account = byMail.get(mail);
        if (account == null || account.approved || account.registerPasscode == null
                || !account.registerPasscode.equals(passcode)) {
            return new BackendServer.ErrorBuilder().add("approval", "認証コードが正しくありません").reply(422);
        }
        account.approved = true;
        account.registerPasscode = null;
        return BackendServer.Reply.json(200, issueTokens(account));
    }

    synchronized BackendServer.Reply authenticate(String mail, String password) {
        BackendServer.ErrorBuilder error = new BackendServer.ErrorBuilder();
        if (mail == null || mail.isEmpty()) {
            error.add("auth_information.account", "メールアドレスを入力してください");
        }
        if (password == null || password.isEmpty()) {
            error.add("auth_information.password", "パスワードを入力してください");
        }
        if (!error.hasItems()) {
            Account account = byMail.get(mail);
            if (account != null && account.approved && account.password.equals(password)) {
                return BackendServer.Reply.json(200, issueTokens(account));
            }
            error.add("auth_information", "メールアドレスまたはパスワードが正しくありません");
        }
        return error.reply(422);
    }

    synchronized BackendServer.Reply resetPasscode(String mail) {
        Account account = byMail.get(mail);
        if (account == null || !account.approved) {
            return new BackendServer.ErrorBuilder().add("reset.account", "登録されていないメールアドレスです").reply(422);
        }
        account.resetPasscode = mail(mail, "password reset");
        return BackendServer.Reply.json(200, accountReply(mail));
    }

    synchronized BackendServer.Reply resetPassword(String mail, String password, String passcode) {
        Account account = byMail.get(mail);
        if (account == null || !account.approved) {
            return new BackendServer.ErrorBuilder().add("reset", "登録されていないメールアドレスです").reply(422);
        }
        BackendServer.ErrorBuilder error = new BackendServer.ErrorBuilder();
        if (account.resetPasscode == null || !account.resetPasscode.equals(passcode)) {
            error.add("reset.passcode", "認証コードが正しくありません");
        }
        if (password == null || password.length() < MIN_PASSWORD) {
            error.add("reset.password", "パスワードは" + MIN_PASSWORD + "文字以上で入力してください");
        }
        if (error.hasItems()) {
            return error.reply(422);
        }
        account.password = password;
        account.resetPasscode = null;
        return BackendServer.Reply.json(200, new JsonArray());
    }

    synchronized BackendServer.Reply changeMailPasscode(Account account, String newMail) {
        if (!isMail(newMail)) {
            return new BackendServer.ErrorBuilder().add("account", "メールアドレスの形式が正しくありません").reply(422);
        }
        if (byMail.containsKey(newMail)) {
            return new BackendServer.ErrorBuilder().add("account", "このメールアドレスは既に登録されています").reply(422);
        }
        account.newMail = newMail;
        account.changePasscode = mail(newMail, "mail address change");
        return BackendServer.Reply.json(200, accountReply(newMail));
    }

    synchronized BackendServer.Reply changeMail(Account account, String passcode) {
        if (account.changePasscode == null || !account.changePasscode.equals(passcode)) {
            return new BackendServer.ErrorBuilder().add("passcode", "認証コードが正しくありません").reply(422);
        }
        byMail.remove(account.mail);
        account.mail = account.newMail;
        byMail.put(account.mail, account);
        account.newMail = null;
        account.changePasscode = null;
        return BackendServer.Reply.json(200, new JsonArray());
    }

    synchronized BackendServer.Reply unsubscribe(Account account) {
        byMail.remove(account.mail);
        tokens.values().removeIf(token -> token.account == account);
        return BackendServer.Reply.json(200, new JsonArray());
    }

    /** Signs in the user of an outside sign-in service (one account per method) with fresh tokens. */
    synchronized JsonObject openId(String method) {
        String mail = method.toLowerCase() + "-user@openid.example";
        Account account = byMail.get(mail);
        if (account == null) {
            account = new Account();
            account.mail = mail;
            account.password = randomHex(32);
            account.approved = true;
            byMail.put(mail, account);
        }
        JsonObject reply = issueTokens(account);
        reply.addProperty("account", mail);
        return reply;
    }

    private JsonObject issueTokens(Account account) {
        String access = randomHex(32);
        Token token = new Token();
        token.account = account;
        token.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME * 1000;
        tokens.put(access, token);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", String.valueOf(TOKEN_LIFETIME));
        // The refresh token is random and never stored, so no request here can trade it for a new
        // access token, unlike an OAuth 2.0 refresh token, which the issuing server redeems.
        reply.addProperty("refresh_token", randomHex(32));
        return reply;
    }

    private JsonObject accountReply(String mail) {
        JsonObject reply = new JsonObject();
        reply.addProperty("account", mail);
        // The reply always says 1800 seconds, but no passcode ever expires here: one stays valid
        // until it is used or replaced.
        reply.addProperty("expires_in", "1800");
        return reply;
    }

    /** Makes a passcode and "mails" it: it is logged and kept for GET /stub/passcode. */
    private String mail(String mail, String purpose) {
        String passcode = String.format("%06d", random.nextInt(1000000));
        mailed.put(mail, passcode);
        BackendServer.log("mail to " + mail + " (" + purpose + "): passcode " + passcode);
        return passcode;
    }

    String randomHex(int length) {
        StringBuilder text = new StringBuilder();
        while (text.length() < length) {
            text.append(Integer.toHexString(random.nextInt(16)));
        }
        return text.toString();
    }

    private static boolean isMail(String mail) {
        return mail != null && mail.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    }
}
