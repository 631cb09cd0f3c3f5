/*
 * Declares the binding type for the fragment_follow_read layout and exposes its toolbar, list,
 * player view, image buttons and timer text. Two subclasses fill these fields, and one of them
 * passes null for ivRipple and tvTimer, so those two fields are marked @Nullable. The static
 * inflate and bind overloads add DataBindingUtil's default component when none is given. They then
 * reach ViewDataBinding through the deprecated variants.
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

public abstract class FragmentFollowReadBinding extends ViewDataBinding {
    /**
     * The AndExoPlayerView from the layout, which is mapped in both subclasses.
     */
    @NonNull
    public final com.potyvideo.library.AndExoPlayerView andExoPlayerView;

    @NonNull
    public final android.widget.ImageView ivPlayMyVoice;

    @NonNull
    public final android.widget.ImageView ivRecording;

    /**
     * This is null in FragmentFollowReadBindingLandImpl, so callers must check it before use.
     */
    @Nullable
    public final android.widget.ImageView ivRipple;

    /**
     * The RecyclerView, which is present in both subclasses.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    /**
     * Also null in FragmentFollowReadBindingLandImpl. Check for null before setting text.
     */
    @Nullable
    public final android.widget.TextView tvTimer;

    /**
     * The views arrive in alphabetical order of field name, not in binding-slot order. Subclasses
     * must keep this parameter order when they pass their slots.
     */
    protected FragmentFollowReadBinding(Object _bindingComponent, View _root, int _localFieldCount, com.potyvideo.library.AndExoPlayerView andExoPlayerView, android.widget.ImageView ivPlayMyVoice, android.widget.ImageView ivRecording, android.widget.ImageView ivRipple, androidx.recyclerview.widget.RecyclerView recyclerView, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.andExoPlayerView = andExoPlayerView;
        this.ivPlayMyVoice = ivPlayMyVoice;
        this.ivRecording = ivRecording;
        this.ivRipple = ivRipple;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragmentFollowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whichever subclass matches the resource that R.layout.fragment_follow_read
        // resolves to.
        return ViewDataBinding.<FragmentFollowReadBinding>inflateInternal(inflater, R.layout.fragment_follow_read, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentFollowReadBinding>inflateInternal(inflater, R.layout.fragment_follow_read, null, false, component);
    }

    public static FragmentFollowReadBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_follow_read layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowReadBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the fragment_follow_read layout id and casts it to this type.
        return (FragmentFollowReadBinding)bind(component, view, R.layout.fragment_follow_read);
    }
}
