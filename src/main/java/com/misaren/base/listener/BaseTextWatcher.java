package com.misaren.base.listener;

import android.text.TextWatcher;

/**
 * A TextWatcher where only afterTextChanged has to be implemented. It stays the inherited Java
 * method, so Kotlin implementers may declare its parameter as Editable or Editable?.
 */
public interface BaseTextWatcher extends TextWatcher {
    /**
     * afterTextChanged is left as the only abstract method, so a lambda can supply it.
     */
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
