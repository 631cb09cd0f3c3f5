package com.misaren.base.listener;

import android.widget.SeekBar;

/**
 * A SeekBar listener where only onStopTrackingTouch has to be implemented; the other two callbacks
 * do nothing by default.
 */
public interface BaseSeekBarListener extends SeekBar.OnSeekBarChangeListener {
    /**
     * onStopTrackingTouch is the only abstract method. Kotlin can therefore pass it as a lambda.
     */
    @Override
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }
}
