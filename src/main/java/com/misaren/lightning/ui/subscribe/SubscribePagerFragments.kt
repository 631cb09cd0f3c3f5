package com.misaren.lightning.ui.subscribe

import com.misaren.lightning.data.bean.TagBean

/**
 * The three fixed pages of SubscribePagerFragment, in the order of its fixed tabs.
 */
internal fun createCollectedFragment(): CollectedFragment = CollectedFragment.newInstance()

/**
 * Each call builds a new page with its fixed key, and the matching type is passed alongside.
 */
internal fun createRecommendFragment(): SubscribeListFragment =
    SubscribeListFragment.newInstance(
        TagBean(_key = TagBean.KEY_RECOMMEND, name = "推荐"),
        TagBean.TYPE_RECOMMEND
    )

/**
 * This is the same shape as the recommend page, with the new key and type.
 */
internal fun createNewFragment(): SubscribeListFragment =
    SubscribeListFragment.newInstance(
        TagBean(_key = TagBean.KEY_NEW, name = "最新"),
        TagBean.TYPE_NEW
    )
