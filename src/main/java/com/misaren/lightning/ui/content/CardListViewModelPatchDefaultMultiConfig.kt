/*
 * Saves the view model's multiConfigParams as the default config through the repository, then
 * drains the returned flow and ignores each emitted value.
 */
package com.misaren.lightning.ui.content

import kotlinx.coroutines.flow.collect

internal class CardListViewModelPatchDefaultMultiConfig(
    private val viewModel: CardListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.setDefaultConfig(viewModel.multiConfigParams).collect {
        }
    }
}
