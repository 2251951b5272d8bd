/*
 * Lets the WeChat SDK parse the launching intent and route it to onReq or onResp, shows a toast
 * with the reply's outcome, and finishes on every path so the activity never stays open.
 */
package com.dranerio.szrypsc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this with its reply to a login or share request; tells the user how it ended, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent holds nothing it can parse, and no callback
        // will come to close the activity.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // For example, errCode ERR_AUTH_DENIED with errStr "denied" gives "Failed: denied".
        String text = resp.errCode == BaseResp.ErrCode.ERR_OK ? "Succeeded"
                : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "Cancelled" : "Failed: " + resp.errStr;
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        finish();
    }
}
