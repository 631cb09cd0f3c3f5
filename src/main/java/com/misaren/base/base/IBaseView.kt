/*
 * Lets a view show and hide a loading indicator on request.
 */
package com.misaren.base.base

interface IBaseView {
    fun showLoading()
    fun dismissLoading()
}
