/*
 * Presenter contract pairing attachView and detachView around a view typed V, which may be
 * nullable.
 */
package com.misaren.base.base

interface IPresenter<V : IBaseView?> {
    fun attachView(mRootView: V)
    fun detachView()
}
