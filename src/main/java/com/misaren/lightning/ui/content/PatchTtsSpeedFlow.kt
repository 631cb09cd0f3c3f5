/*
 * Sends ttsSpeedParams through setUserConfig and routes each emitted state to
 * PatchTtsSpeedCollector.
 */
package com.misaren.lightning.ui.content

suspend fun CardListViewModel.patchTtsSpeedFlow() {
    repository.setUserConfig(ttsSpeedParams).collect(PatchTtsSpeedCollector(this))
}
