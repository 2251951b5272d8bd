/*
 * Runs the WeChat callback activities under Robolectric: start builds either an empty intent or
 * one encoded as the SDK sends a real reply, then creates the activity, and each test checks that
 * it finished and which toast it showed.
 */
package com.dranerio.twp.wxapi;

import static com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private Activity start(Class<? extends Activity> activity, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        if (resp != null) { // sent as WeChat sends it
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.targetClassName = activity.getName();
            args.bundle = new Bundle();
            resp.toBundle(args.bundle);
            args.bundle.putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
            // send starts the target activity through the application, so the shadow records the
            // exact intent the SDK built.
            MMessageActV2.send(app, args);
            intent = shadowOf(app).getNextStartedActivity();
        }
        // create() runs onCreate, where the reply is handled and finish is called, so isFinishing
        // is already true when this returns.
        return Robolectric.buildActivity(activity, intent).create().get();
    }

    @Test
    public void loginRepliesAreToldAndClose() {
        // A new resp has errCode 0, which is ERR_OK, so this start expects "Succeeded".
        SendAuth.Resp resp = new SendAuth.Resp();
        assertTrue(start(WXEntryActivity.class, resp).isFinishing());
        assertEquals("Succeeded", ShadowToast.getTextOfLatestToast());
        // The same object is reused with a failure code.
        resp.errCode = ERR_AUTH_DENIED;
        resp.errStr = "denied";
        start(WXEntryActivity.class, resp);
        assertEquals("Failed: denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPaymentIsToldAndCloses() {
        PayResp resp = new PayResp();
        resp.errCode = ERR_USER_CANCEL;
        assertTrue(start(com.dranerio.zsjc.wxapi.WXPayEntryActivity.class, resp).isFinishing());
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intentNotFromWeChatCloses() {
        assertTrue(start(WXEntryActivity.class, null).isFinishing());
        // With no toast, onResp was never reached.
        assertNull(ShadowToast.getLatestToast());
    }
}
