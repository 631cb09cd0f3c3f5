/*
 * Builds the baby-audio map from a card key and audio, sends it through setBabyAudio, and collects
 * the results with SetBabyAudioCollector.
 */
package com.misaren.lightning.ui.content

suspend fun CardListViewModel.setBabyAudioFlow(cardKey: String, audio: String) {
    repository.setBabyAudio(getBabyAudioMap(cardKey, audio)).collect(SetBabyAudioCollector(this))
}
