/*
 * Holds final, typed references to the settings-card layout's image, two seek bars and switch,
 * plus static factories that produce an instance. Every inflate overload ends in inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both with R.layout.item_card_setting, so
 * the data-binding library picks the concrete binding that fills these fields. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.misaren.lightning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.R;

public abstract class ItemCardSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRead;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.SeekBar seekBarImg;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTitle;

    /**
     * Subclasses pass views they have already found; each field is assigned once, in this
     * parameter order.
     */
    protected ItemCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRead, android.widget.SeekBar seekBar, android.widget.SeekBar seekBarImg, androidx.appcompat.widget.SwitchCompat switchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRead = ivRead;
        this.seekBar = seekBar;
        this.seekBarImg = seekBarImg;
        this.switchTitle = switchTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static ItemCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardSettingBinding>inflateInternal(inflater, R.layout.item_card_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout_ attributes on the root view are not applied.
        return ViewDataBinding.<ItemCardSettingBinding>inflateInternal(inflater, R.layout.item_card_setting, null, false, component);
    }

    /**
     * The layout id, not the view, selects which binding is built, so view must be the root of an
     * item_card_setting inflation.
     */
    public static ItemCardSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCardSettingBinding)bind(component, view, R.layout.item_card_setting);
    }
}
