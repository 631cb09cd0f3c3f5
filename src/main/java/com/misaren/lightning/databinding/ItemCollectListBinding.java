/*
 * Provides final, typed handles to the collect-list card's seven views for
 * R.layout.item_collect_list: a background view, collect and more icons, a CardView point, a
 * RippleView, and meaning and title texts. The static inflate and bind helpers pass that layout id
 * to the library's inflateInternal or bind. When no component is supplied, they also pass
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

public abstract class ItemCollectListBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View cardBg;

    @NonNull
    public final android.widget.ImageView ivCollect;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final androidx.cardview.widget.CardView ivPoint;

    /**
     * Declared as the app's own RippleView, so callers can use its methods directly.
     */
    @NonNull
    public final com.misaren.lightning.view.RippleView ivWater;

    @NonNull
    public final android.widget.TextView tvMeaning;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes seven views in alphabetical field order; tvMeaning and tvTitle share a type, so a
     * subclass swapping them would still compile.
     */
    protected ItemCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cardBg, android.widget.ImageView ivCollect, android.widget.ImageView ivMore, androidx.cardview.widget.CardView ivPoint, com.misaren.lightning.view.RippleView ivWater, android.widget.TextView tvMeaning, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.ivCollect = ivCollect;
        this.ivMore = ivMore;
        this.ivPoint = ivPoint;
        this.ivWater = ivWater;
        this.tvMeaning = tvMeaning;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectListBinding>inflateInternal(inflater, R.layout.item_collect_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout_ attributes on the root are not resolved.
        return ViewDataBinding.<ItemCollectListBinding>inflateInternal(inflater, R.layout.item_collect_list, null, false, component);
    }

    public static ItemCollectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library registering this layout id for this type.
        return (ItemCollectListBinding)bind(component, view, R.layout.item_collect_list);
    }
}
