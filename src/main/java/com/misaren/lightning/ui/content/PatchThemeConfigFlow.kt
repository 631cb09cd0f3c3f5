/*
 * Sends the view model's themeConfigParams through setUserConfig and hands each emitted state to
 * PatchThemeConfigCollector.
 */
package com.misaren.lightning.ui.content

suspend fun CardListViewModel.patchThemeConfigFlow() {
    val paraMap = themeConfigParams
    repository.setUserConfig(paraMap).collect(PatchThemeConfigCollector(this))
}
