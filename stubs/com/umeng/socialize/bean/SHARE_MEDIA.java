// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (share platforms); not the real SDK.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
