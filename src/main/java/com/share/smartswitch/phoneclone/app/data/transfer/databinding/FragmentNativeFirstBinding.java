/*
 * Binds the fragment_native_first layout, a LinearLayout root with one required child whose id is
 * innerLayout. That child is exposed through a nested NativeAdBinding rather than as a plain view.
 * Both inflate overloads end in bind. bind finds innerLayout, throws a NullPointerException naming
 * the id if it is absent, then passes the view to NativeAdBinding.bind and wraps both results.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class FragmentNativeFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NativeAdBinding innerLayout;

    private FragmentNativeFirstBinding(@NonNull LinearLayout rootView,
            @NonNull NativeAdBinding innerLayout) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNativeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNativeFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the returned view is its root. Attaching happens
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_native_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNativeFirstBinding bind(@NonNull View rootView) {
        int id = R.id.innerLayout;
        View innerLayout = ViewBindings.findChildViewById(rootView, id);
        if (innerLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The found view is handed on as a plain View, and NativeAdBinding.bind decides what it
        // must contain. Nothing here catches exceptions, so a failure in that call propagates out
        // of this method.
        NativeAdBinding binding_innerLayout = NativeAdBinding.bind(innerLayout);
        return new FragmentNativeFirstBinding((LinearLayout) rootView, binding_innerLayout);
    }
}
