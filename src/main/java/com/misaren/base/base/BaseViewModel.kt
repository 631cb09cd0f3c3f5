package com.misaren.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is the base of the view models. It provides coroutine launching in viewModelScope and the
 * state holders the pages observe.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Runs the block in the view model's scope on the main thread; it is cancelled with the view
     * model.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /**
     * State of a request that gives back a result: loading, the result on success, or the error
     * message.
     */
    open class UiState<out T>(
        isLoading: Boolean = false,
        private val refresh: Boolean = false,
        data: T? = null,
        msg: String? = null,
    ) {
        private val loading = isLoading
        private val success = data
        private val error = msg
        fun isLoading() = loading
        /**
         * This returns the data itself, not a Boolean. Null means there is no result.
         */
        fun isSuccess() = success
        /**
         * This returns the error message. Null means no failure was reported.
         */
        fun isError() = error
    }

    /**
     * State of a request without a result: loading, success, or the error message.
     */
    open class UiStateWithNoResult(
        isLoading: Boolean = false,
        private val refresh: Boolean = false,
        isSuccess: Boolean = false,
        error: String? = null,
    ) {
        private val loading = isLoading
        private val success = isSuccess
        /**
         * A null error means no failure was reported.
         */
        private val error = error
        fun isLoading() = loading
        fun isSuccess() = success
        fun isError() = error
    }

    data class QiNiuTokenUiModel(
        val showLoading: Boolean = false,
        val showError: String? = null,
        val showSuccess: String? = null,
    )

    /**
     * Collects the request's states into the view model's LiveData, each as it comes. The tag
     * names the request for the caller's reading; the states themselves do not carry it.
     */
    protected suspend fun <T> kotlinx.coroutines.flow.Flow<T>.setUiState(
        liveData: androidx.lifecycle.MutableLiveData<in T>,
        tag: Any? = null,
    ) {
        /**
         * Each state is written with value, which must happen on the main thread. launchOnUI runs
         * there through viewModelScope.
         */
        collect { liveData.value = it }
    }
}
