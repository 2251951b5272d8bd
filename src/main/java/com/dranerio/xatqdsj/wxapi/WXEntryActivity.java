/*
 * Inherits every behavior of the szrypsc WXEntryActivity unchanged, under this package name.
 */
package com.dranerio.xatqdsj.wxapi;

public class WXEntryActivity extends com.dranerio.szrypsc.wxapi.WXEntryActivity {

}
