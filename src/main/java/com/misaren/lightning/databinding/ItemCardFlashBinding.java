/*
 * Binds item_card_flash and exposes six of its views as public final fields: a plain View, a
 * LinearLayout, a CardView and three ImageViews. The protected constructor fills them once, in
 * field order. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * wrap an existing root, each with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCardFlashBinding extends ViewDataBinding {
    /**
     * Typed only as View, so it offers no widget-specific methods without a cast.
     */
    @NonNull
    public final android.view.View cardBg;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView ivCollect;

    @NonNull
    public final android.widget.ImageView ivMore;

    /**
     * Typed as an androidx CardView, not an ImageView, so image setters are not available on it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ivPoint;

    @NonNull
    public final android.widget.ImageView ivRead;

    /**
     * The parameter order is cardBg, container, ivCollect, ivMore, ivPoint, ivRead. The subclass's
     * slot numbers do not follow this order, so each cast there is matched by name, not by
     * position.
     */
    protected ItemCardFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cardBg, android.widget.LinearLayout container, android.widget.ImageView ivCollect, android.widget.ImageView ivMore, androidx.cardview.widget.CardView ivPoint, android.widget.ImageView ivRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.container = container;
        this.ivCollect = ivCollect;
        this.ivMore = ivMore;
        this.ivPoint = ivPoint;
        this.ivRead = ivRead;
    }

    @NonNull
    public static ItemCardFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot controls whether the new tree is added to it.
        return ViewDataBinding.<ItemCardFlashBinding>inflateInternal(inflater, R.layout.item_card_flash, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree: no parent, no attachment.
        return ViewDataBinding.<ItemCardFlashBinding>inflateInternal(inflater, R.layout.item_card_flash, null, false, component);
    }

    public static ItemCardFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_card_flash root instead of inflating.
        return (ItemCardFlashBinding)bind(component, view, R.layout.item_card_flash);
    }
}
