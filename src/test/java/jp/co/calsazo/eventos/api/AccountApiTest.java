/*
 * Drives each account API class against BackendServer through ServerTest's helpers. Each test
 * checks the reply fields and, where a step changes credentials, which later authorization
 * attempts pass or get 422. Registration is followed by approval with the passcode mailedPasscode
 * returns for that address. Password reset and mail change each need their own passcode, while
 * change and unsubscribe take a logged-in LoginAccount. Every test uses a different mail address,
 * so no test depends on an account another one created.
 */
package jp.co.calsazo.eventos.api;

import org.junit.Test;

import jp.co.calsazo.eventos.api.base.LoginAccountAuthorizationApi;
import jp.co.calsazo.eventos.api.base.LoginAccountChangeAccountApi;
import jp.co.calsazo.eventos.api.base.LoginAccountChangeAccountApprovalApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApprovalApi;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApi;
import jp.co.calsazo.eventos.api.base.LoginAccountResetPasswordApprovalApi;
import jp.co.calsazo.eventos.api.base.LoginAccountUnsubscribeApi;
import jp.co.calsazo.eventos.common.module.LoginAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The account flow: register, approval with the mailed passcode, authentication, password reset,
 * mail address change and unsubscription.
 */
public class AccountApiTest extends ServerTest {

    @Test
    public void registrationIsApprovedWithTheMailedPasscode() throws Exception {
        LoginAccountRegisterApi.ResponseData registered = succeed(new LoginAccountRegisterApi(true, "Eventos", "mio@harbor.example", PASSWORD));
        assertEquals("mio@harbor.example", registered.account);

        // The passcode is fetched after register has asked for one, and approval answers with
        // bearer tokens.
        LoginAccountRegisterApprovalApi.ResponseData tokens = succeed(
                new LoginAccountRegisterApprovalApi(true, "Eventos", "mio@harbor.example", mailedPasscode("mio@harbor.example")));
        assertEquals("Bearer", tokens.token_type);
        // Only the token lengths are checked, both 32 characters, since their values differ per
        // run.
        assertEquals(32, tokens.access_token.length());
        assertEquals(32, tokens.refresh_token.length());
    }

    @Test
    public void authenticationGivesFreshTokens() throws Exception {
        LoginAccountRegisterApprovalApi.ResponseData approved = registerAccount("ken@harbor.example");

        LoginAccountAuthorizationApi.ResponseData tokens = succeed(new LoginAccountAuthorizationApi(false, "Eventos", "ken@harbor.example", PASSWORD));

        assertEquals(32, tokens.access_token.length());
        // Authenticating again must issue a new access token, not repeat the one approval gave.
        assertNotEquals(approved.access_token, tokens.access_token);
        // expires_in arrives as text, so it is compared with the string form of 3600.
        assertEquals(String.valueOf(3600), tokens.expires_in);
    }

    @Test
    public void passwordIsResetWithTheMailedPasscode() throws Exception {
        registerAccount("aya@harbor.example");

        LoginAccountResetPasswordApi.ResponseData reset = succeed(new LoginAccountResetPasswordApi(false, "Eventos", "aya@harbor.example"));
        assertEquals("aya@harbor.example", reset.account);
        succeed(new LoginAccountResetPasswordApprovalApi(false, "Eventos", "aya@harbor.example", "new-secret", mailedPasscode("aya@harbor.example")));

        // After the reset the old PASSWORD is refused with 422, and only the new password reaches
        // the success listener.
        assertEquals("422", send(new LoginAccountAuthorizationApi(false, "Eventos", "aya@harbor.example", PASSWORD)).via);
        assertEquals("success", send(new LoginAccountAuthorizationApi(false, "Eventos", "aya@harbor.example", "new-secret")).via);
    }

    @Test
    public void mailAddressIsChangedWithThePasscodeMailedToTheNewAddress() throws Exception {
        LoginAccount account = logIn(true, "rin@harbor.example");

        LoginAccountChangeAccountApi.ResponseData asked = succeed(new LoginAccountChangeAccountApi(account, true, "Eventos", "rin@port.example"));
        assertEquals("rin@port.example", asked.account);
        // The passcode comes from the new address, not the old one.
        succeed(new LoginAccountChangeAccountApprovalApi(account, true, "Eventos", mailedPasscode("rin@port.example")));

        assertEquals("success", send(new LoginAccountAuthorizationApi(true, "Eventos", "rin@port.example", PASSWORD)).via);
        // The old address no longer authenticates once the change is approved.
        assertEquals("422", send(new LoginAccountAuthorizationApi(true, "Eventos", "rin@harbor.example", PASSWORD)).via);
    }

    @Test
    public void unsubscribedAccountCanNoLongerLogIn() throws Exception {
        LoginAccount account = logIn(false, "sho@harbor.example");

        // Unsubscribing takes the logged-in account object rather than a mail and password.
        succeed(new LoginAccountUnsubscribeApi(account, false, "Eventos"));

        // Afterwards the same mail and PASSWORD are refused with 422.
        assertEquals("422", send(new LoginAccountAuthorizationApi(false, "Eventos", "sho@harbor.example", PASSWORD)).via);
    }
}
