/*
 * Holds typed references to the more button, cover image and name text of the item_my_course
 * layout, and offers static ways to get them. The inflate overloads load that layout, with or
 * without a parent, and the bind overloads wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated sibling, passing DataBindingUtil's
 * default component. Finding the views is left to a subclass, which passes them into the protected
 * constructor already cast to their types.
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

public abstract class ItemMyCourseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnMore;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The three views arrive already found and cast by the subclass, and _localFieldCount tells
     * the base class how many observable fields it must track for this binding.
     */
    protected ItemMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMore, android.widget.ImageView ivCover, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.ivCover = ivCover;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters, and a null root leaves the item unattached.
        return ViewDataBinding.<ItemMyCourseBinding>inflateInternal(inflater, R.layout.item_my_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ItemMyCourseBinding>inflateInternal(inflater, R.layout.item_my_course, null, false, component);
    }

    public static ItemMyCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up the binding for this layout id, and the cast assumes the
        // view was inflated from item_my_course.
        return (ItemMyCourseBinding)bind(component, view, R.layout.item_my_course);
    }
}
