/*
 * Extension functions that turn a BaseEntity response into callbacks or a Result, where success
 * means statusCode "200" or status 200. doSuccess, doSuccessList and doError return the same
 * entity, so they can be chained, such as doSuccess { }.doError { }. Each runs its block inside
 * coroutineScope, so the caller suspends until the block and anything it launches have finished.
 */
package com.misaren.lightning.api

import android.content.Intent
import com.misaren.base.net.BaseEntity
import com.misaren.base.net.Result
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T : Any> BaseEntity<T>.executeResponse(
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> {
    return coroutineScope {
        // Either field alone is enough: statusCode "500" with status 200 still counts as success.
        if (this@executeResponse.statusCode == "200" || this@executeResponse.status == 200) {
            successBlock?.run { this@coroutineScope.successBlock() }
            Result.Success(this@executeResponse.result)
        } else {
            errorBlock?.run { this@coroutineScope.errorBlock() }
            // errorBlock runs before the Result is built, and the message is wrapped in an
            // IOException.
            Result.Error(IOException(this@executeResponse.msg))
        }
    }
}

suspend fun <T : Any> BaseEntity<T>.doSuccess(
    successBlock: (suspend CoroutineScope.(T) -> Unit)? = null
): BaseEntity<T> {
    return coroutineScope {
        // A 200 response with a null result skips the block, and doError skips it too because the
        // code is 200, so neither callback runs.
        if ((this@doSuccess.statusCode == "200" || this@doSuccess.status == 200) && this@doSuccess.result != null) {
            successBlock?.run { this@coroutineScope.successBlock(this@doSuccess.result!!) }
        }
        this@doSuccess
    }
}

suspend fun <T : Any> BaseEntity<T>.doSuccessList(
    successBlock: (suspend CoroutineScope.(BaseEntity<T>) -> Unit)? = null
): BaseEntity<T>? {
    return coroutineScope {
        if ((this@doSuccessList.statusCode == "200" || this@doSuccessList.status == 200) && this@doSuccessList.result != null) {
            successBlock?.run { this@coroutineScope.successBlock(this@doSuccessList) }
        }
        this@doSuccessList
    }
}

suspend fun <T : Any> BaseEntity<T>.doError(
    errorBlock: (suspend CoroutineScope.(String) -> Unit)? = null
): BaseEntity<T> {
    return coroutineScope {
        // Both fields must differ from 200, which is the reverse of the success test.
        if (this@doError.statusCode != "200" && this@doError.status != 200) {
            // Status 701: send the user back to the login screen and close everything else
            if (this@doError.statusCode == "701" || this@doError.status == 701) {
                val activity = ActivityUtil.instance.list
                if (activity.size > 0) {
                    // The last activity in the list is used as the context, and it is started
                    // before closeAll runs.
                    val actv = activity[activity.size - 1]
                    val intent = Intent(actv, LoginActivity::class.java)
                    actv.startActivity(intent)
                }
                ActivityUtil.instance.closeAll()
            }
            // A missing message is passed on as an empty string.
            errorBlock?.run { this@coroutineScope.errorBlock(this@doError.msg.orEmpty()) }
        }

        this@doError
    }
}

/**
 * The block is called on any receiver, with no status check.
 */
suspend fun <T : Any> T.doResponse(
    successBlock: (suspend CoroutineScope.(T) -> Unit)? = null
): T {
    return coroutineScope {
        successBlock?.run { this@coroutineScope.successBlock(this@doResponse) }
        this@doResponse
    }
}
