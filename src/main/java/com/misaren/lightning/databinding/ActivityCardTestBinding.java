/*
 * Base binding for activity_card_test, exposing a bottom linear layout, a page view, a toolbar and
 * three answer text views as final fields. A subclass supplies the cast views through the
 * protected constructor. Callers inflate the layout with the static overloads, which all end in
 * inflateInternal with R.layout.activity_card_test, or attach to an existing view with bind.
 * Overloads without a component take DataBindingUtil's default.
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

public abstract class ActivityCardTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottom;

    @NonNull
    public final com.misaren.base.view.recyclerview.pageview.PageView pageView;

    @NonNull
    public final com.misaren.base.view.CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAnswerOne;

    @NonNull
    public final android.widget.TextView tvAnswerThree;

    @NonNull
    public final android.widget.TextView tvAnswerTwo;

    /**
     * Parameters come in alphabetical field order, so tvAnswerThree precedes tvAnswerTwo; a
     * subclass must pass views by parameter, not by slot number.
     */
    protected ActivityCardTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottom, com.misaren.base.view.recyclerview.pageview.PageView pageView, com.misaren.base.view.CustomToolbar toolbar, android.widget.TextView tvAnswerOne, android.widget.TextView tvAnswerThree, android.widget.TextView tvAnswerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.pageView = pageView;
        this.toolbar = toolbar;
        this.tvAnswerOne = tvAnswerOne;
        this.tvAnswerThree = tvAnswerThree;
        this.tvAnswerTwo = tvAnswerTwo;
    }

    @NonNull
    public static ActivityCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardTestBinding>inflateInternal(inflater, R.layout.activity_card_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<ActivityCardTestBinding>inflateInternal(inflater, R.layout.activity_card_test, null, false, component);
    }

    public static ActivityCardTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id activity_card_test selects the binding type that the cast expects.
        return (ActivityCardTestBinding)bind(component, view, R.layout.activity_card_test);
    }
}
