/*
 * Sealed outcome type: Success holds optional data, Error holds an exception, and toString names
 * the case with its content.
 */
package com.misaren.base.net

sealed class Result<out T> {
    data class Success<out T>(val data: T? = null) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
