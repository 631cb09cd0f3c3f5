/*
 * Marks a web page's source: service terms, privacy policy, or other.
 */
package com.misaren.lightning.data.enum_

/**
 * 加载web页面来源
 */
enum class WebEnum {
    SERVICE_TERMS,
    PRIVACY_POLICY,
    OTHER
}
