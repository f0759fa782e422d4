/*
 * Binds the eighteen required views of the layout_home_screen layout to typed public fields. They
 * are text views, image views, a button, linear and relative containers, a constraint layout, a
 * frame layout, two Lottie animation views and a circular image view. Inflating builds the tree
 * and hands its root to bind. bind looks each child up by id in a fixed order and either returns
 * an instance with every field filled or throws, naming the first absent view. No public field
 * aliases the root, which is reachable only through getRoot.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class LayoutHomeScreenBinding implements ViewBinding {
    /**
     * Holds the same RelativeLayout that bind casts from its argument. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewMain;

    @NonNull
    public final RelativeLayout btnBuyPremiumCardview;

    @NonNull
    public final LinearLayout btnsLayout;

    @NonNull
    public final TextView buyMore;

    /**
     * Typed as LottieAnimationView, so the layout element with this id must be that class or a
     * subclass. Otherwise bind fails with a ClassCastException at the matching assignment.
     */
    @NonNull
    public final LottieAnimationView buyPremiumFragmentBtnMain;

    @NonNull
    public final LinearLayout cloudStorageLayoutBtn;

    @NonNull
    public final AppCompatImageView drawerBtn;

    /**
     * CircularImageView comes from an external library, so the layout must declare that exact view
     * class, or a subclass, for this id.
     */
    @NonNull
    public final CircularImageView ivProfileHome;

    @NonNull
    public final LinearLayout phonePhotosBtn;

    @NonNull
    public final RelativeLayout profileRelativeLayout;

    @NonNull
    public final LottieAnimationView rocket;

    @NonNull
    public final TextView subHeadingPromo;

    @NonNull
    public final TextView titleTextAppname;

    /**
     * Typed as ConstraintLayout, so the element with this id must use that class from
     * androidx.constraintlayout.
     */
    @NonNull
    public final ConstraintLayout toolbarMainScreen;

    @NonNull
    public final TextView totalSpaceTv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatImageView upgradePlanBtn;

    @NonNull
    public final AppCompatButton viewDetailsBtn;

    /**
     * Private, so only bind creates instances. Every instance therefore holds eighteen non-null
     * views, all found under the given root.
     */
    private LayoutHomeScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewMain, @NonNull RelativeLayout btnBuyPremiumCardview,
            @NonNull LinearLayout btnsLayout, @NonNull TextView buyMore,
            @NonNull LottieAnimationView buyPremiumFragmentBtnMain,
            @NonNull LinearLayout cloudStorageLayoutBtn, @NonNull AppCompatImageView drawerBtn,
            @NonNull CircularImageView ivProfileHome, @NonNull LinearLayout phonePhotosBtn,
            @NonNull RelativeLayout profileRelativeLayout, @NonNull LottieAnimationView rocket,
            @NonNull TextView subHeadingPromo, @NonNull TextView titleTextAppname,
            @NonNull ConstraintLayout toolbarMainScreen, @NonNull TextView totalSpaceTv,
            @NonNull TextView tvName, @NonNull AppCompatImageView upgradePlanBtn,
            @NonNull AppCompatButton viewDetailsBtn) {
        this.rootView = rootView;
        this.adViewMain = adViewMain;
        this.btnBuyPremiumCardview = btnBuyPremiumCardview;
        this.btnsLayout = btnsLayout;
        this.buyMore = buyMore;
        this.buyPremiumFragmentBtnMain = buyPremiumFragmentBtnMain;
        this.cloudStorageLayoutBtn = cloudStorageLayoutBtn;
        this.drawerBtn = drawerBtn;
        this.ivProfileHome = ivProfileHome;
        this.phonePhotosBtn = phonePhotosBtn;
        this.profileRelativeLayout = profileRelativeLayout;
        this.rocket = rocket;
        this.subHeadingPromo = subHeadingPromo;
        this.titleTextAppname = titleTextAppname;
        this.toolbarMainScreen = toolbarMainScreen;
        this.totalSpaceTv = totalSpaceTv;
        this.tvName = tvName;
        this.upgradePlanBtn = upgradePlanBtn;
        this.viewDetailsBtn = viewDetailsBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent. The root's layout parameters are then not resolved
        // against any container until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can produce layout parameters that fit it.
        // Attachment is always false here and is handled by the check below.
        View root = inflater.inflate(R.layout.layout_home_screen, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeScreenBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Every lookup sets id first, so a break exits with id pointing at the view that was not
        // found. Views later in the order are not checked once one fails.
        missingId: {
            id = R.id.adViewMain;
            // The lookup returns a generic type, so if the element under this id is not a
            // FrameLayout, this assignment throws a ClassCastException instead of reaching the
            // missing-view error.
            FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
            if (adViewMain == null) {
                break missingId;
            }

            id = R.id.btnBuyPremiumCardview;
            RelativeLayout btnBuyPremiumCardview = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyPremiumCardview == null) {
                break missingId;
            }

            id = R.id.btns_layout;
            LinearLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnsLayout == null) {
                break missingId;
            }

            id = R.id.buy_more;
            TextView buyMore = ViewBindings.findChildViewById(rootView, id);
            if (buyMore == null) {
                break missingId;
            }

            id = R.id.buyPremiumFragment_BtnMain;
            LottieAnimationView buyPremiumFragmentBtnMain = ViewBindings.findChildViewById(rootView, id);
            if (buyPremiumFragmentBtnMain == null) {
                break missingId;
            }

            id = R.id.cloudStorageLayoutBtn;
            LinearLayout cloudStorageLayoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (cloudStorageLayoutBtn == null) {
                break missingId;
            }

            id = R.id.drawerBtn;
            AppCompatImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
            if (drawerBtn == null) {
                break missingId;
            }

            id = R.id.ivProfileHome;
            CircularImageView ivProfileHome = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileHome == null) {
                break missingId;
            }

            id = R.id.phonePhotosBtn;
            LinearLayout phonePhotosBtn = ViewBindings.findChildViewById(rootView, id);
            if (phonePhotosBtn == null) {
                break missingId;
            }

            id = R.id.profileRelativeLayout;
            RelativeLayout profileRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileRelativeLayout == null) {
                break missingId;
            }

            id = R.id.rocket;
            LottieAnimationView rocket = ViewBindings.findChildViewById(rootView, id);
            if (rocket == null) {
                break missingId;
            }

            id = R.id.subHeadingPromo;
            TextView subHeadingPromo = ViewBindings.findChildViewById(rootView, id);
            if (subHeadingPromo == null) {
                break missingId;
            }

            id = R.id.title_text_appname;
            TextView titleTextAppname = ViewBindings.findChildViewById(rootView, id);
            if (titleTextAppname == null) {
                break missingId;
            }

            id = R.id.toolbarMainScreen;
            ConstraintLayout toolbarMainScreen = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMainScreen == null) {
                break missingId;
            }

            id = R.id.total_space_tv;
            TextView totalSpaceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalSpaceTv == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.upgrade_plan_btn;
            AppCompatImageView upgradePlanBtn = ViewBindings.findChildViewById(rootView, id);
            if (upgradePlanBtn == null) {
                break missingId;
            }

            id = R.id.view_details_btn;
            AppCompatButton viewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsBtn == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout. Any other root type
            // throws a ClassCastException here, after all eighteen lookups have succeeded.
            return new LayoutHomeScreenBinding((RelativeLayout) rootView, adViewMain,
                    btnBuyPremiumCardview, btnsLayout, buyMore, buyPremiumFragmentBtnMain,
                    cloudStorageLayoutBtn, drawerBtn, ivProfileHome, phonePhotosBtn,
                    profileRelativeLayout, rocket, subHeadingPromo, titleTextAppname,
                    toolbarMainScreen, totalSpaceTv, tvName, upgradePlanBtn, viewDetailsBtn);
        }
        // getResourceName turns the integer id back into a readable name. Example: if tvName is
        // the first absent view, the message ends with a name in the form package:id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
