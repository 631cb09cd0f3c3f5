/*
 * Exposes three BorderLinearLayout rows of the photo dialog layout as public final fields: album,
 * cancel and photo. It also provides static factories for R.layout.dialog_photo. The inflate
 * overloads that omit the component add DataBindingUtil's default one and reach
 * ViewDataBinding.inflateInternal. bind(view) goes through the base bind with the same layout id.
 * Whichever binding class the library maps to that layout is returned, cast to this type.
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

public abstract class DialogPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllAlbum;
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllCancel;
    @NonNull
    public final com.misaren.base.view.borderview.BorderLinearLayout bllPhoto;
    /**
     * Fields follow this parameter order (album, cancel, photo), not the order of the ids in the
     * layout.
     */
    protected DialogPhotoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.misaren.base.view.borderview.BorderLinearLayout bllAlbum, com.misaren.base.view.borderview.BorderLinearLayout bllCancel, com.misaren.base.view.borderview.BorderLinearLayout bllPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bllAlbum = bllAlbum;
        this.bllCancel = bllCancel;
        this.bllPhoto = bllPhoto;
    }
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id drives both the inflated resource and the binding class chosen.
        return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
    }
    public static DialogPhotoBinding bind(@NonNull View view) {
        // Uses the default component when wrapping an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from dialog_photo; otherwise the cast fails.
        return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
    }
}
