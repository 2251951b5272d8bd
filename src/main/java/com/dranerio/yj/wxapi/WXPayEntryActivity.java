/*
 * Exposes the szrypsc WXPayEntryActivity in this package, adding and overriding nothing.
 */
package com.dranerio.yj.wxapi;

public class WXPayEntryActivity extends com.dranerio.szrypsc.wxapi.WXPayEntryActivity {

}
