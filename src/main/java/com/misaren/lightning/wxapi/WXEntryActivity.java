/*
 * Takes the WeChat callback handling of the Umeng social library unchanged.
 */
package com.misaren.lightning.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
