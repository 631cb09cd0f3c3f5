package com.misaren.lightning.repository

/**
 * Hands the message of a failure of a flow to block, which emits the error state.
 */
suspend fun Throwable.catchError(block: suspend (String) -> Unit) {
    // Falls back to toString, so block never receives null.
    block(message ?: toString())
}
