package com.dranerio.szrypsc.wxapi;

/**
 * WeChat sends pay results (a PayResp) here; they are told and closed as in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {

}
