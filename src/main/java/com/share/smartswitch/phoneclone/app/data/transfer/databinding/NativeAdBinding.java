/*
 * Binds the views of the native_ad layout to typed fields so ad content can be placed into them.
 * The root is a ShimmerFrameLayout, and inside it are a NativeAdView, a MediaView, text and image
 * views, a call-to-action button and a LinearLayout. inflate builds the tree and passes the root
 * to bind. bind looks up seven children by id and throws, naming the first absent one. The root is
 * exposed twice, through getRoot and through shimmerViewContainer, which refer to the same object.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * Typed as the Mobile Ads MediaView, so the layout must declare that class for ad_media.
     * Otherwise bind fails with a ClassCastException.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final LinearLayout llNative;

    /**
     * Found by id below the root, so the NativeAdView is a descendant of the shimmer container,
     * not the root itself.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Same object as rootView. bind assigns it by casting the root, because the lookups search
     * only the root's descendants.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Private, so instances come only from bind, after all seven lookups succeed.
     */
    private NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView adAppIcon,
            @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
            @NonNull TextView adHeadline, @NonNull MediaView adMedia,
            @NonNull LinearLayout llNative, @NonNull NativeAdView nativeAdView,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.llNative = llNative;
        this.nativeAdView = nativeAdView;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters are not fitted to any container until a caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters, with attach forced to false. Attachment is
        // handled by the explicit check below.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is assigned before each lookup, so on a break it names the view that was not found.
        // Lookups stop at the first failure, so later missing views are not reported.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // Because the lookup's return type is generic, an element of another class under
            // ad_media throws a ClassCastException at this assignment rather than the missing-view
            // error.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ll_native;
            LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
            if (llNative == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            // A root that is not a ShimmerFrameLayout throws a ClassCastException here, after all
            // seven lookups have passed.
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

            return new NativeAdBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, llNative, nativeAdView,
                    shimmerViewContainer);
        }
        // Example: if ll_native is absent, the five earlier lookups succeed, id stays
        // R.id.ll_native, and the message ends with a name in the form package:id/ll_native.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
