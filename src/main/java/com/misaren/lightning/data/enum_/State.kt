/*
 * Three upload outcomes: in progress, succeeded, or failed.
 */
package com.misaren.lightning.data.enum_

/**
 * 上传状态
 */
enum class State {
    Uploading, Success, Fail
}
