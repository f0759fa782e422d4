/*
 * Holds typed references to the eight child views of the activity_file_manager layout under its
 * ConstraintLayout root: a ViewPager, a TabLayout, a button, an image view, a TextView, a toolbar
 * ConstraintLayout, a FrameLayout and a plain View. Both inflate overloads feed bind, which looks
 * up every view in order before building the object. It throws with the first missing id's name
 * rather than return a partial binding.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityFileManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addViewContainerFilemanager;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatImageView buyPremiumPhoneStorage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabCategoryPhone;

  @NonNull
  public final TextView titleTextAppname;

  @NonNull
  public final ConstraintLayout toolbarGalleryPicker;

  /**
   * The field is typed as plain View, so any view class with this id satisfies the lookup. Only
   * its absence can make bind fail here.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position from bind, so the order must match the field order.
   */
  private ActivityFileManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addViewContainerFilemanager, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatImageView buyPremiumPhoneStorage, @NonNull ViewPager pager,
      @NonNull TabLayout tabCategoryPhone, @NonNull TextView titleTextAppname,
      @NonNull ConstraintLayout toolbarGalleryPicker, @NonNull View view) {
    this.rootView = rootView;
    this.addViewContainerFilemanager = addViewContainerFilemanager;
    this.btnSend = btnSend;
    this.buyPremiumPhoneStorage = buyPremiumPhoneStorage;
    this.pager = pager;
    this.tabCategoryPhone = tabCategoryPhone;
    this.titleTextAppname = titleTextAppname;
    this.toolbarGalleryPicker = toolbarGalleryPicker;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though it is not attached here. It must be non-null when
    // attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break exits this block past the return, with id holding the lookup that failed.
    missingId: {
      id = R.id.addViewContainerFilemanager;
      FrameLayout addViewContainerFilemanager = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerFilemanager == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // This id and title_text_appname are also looked up by the cloud details binding. Renaming
      // either in one layout needs the matching change wherever that id is used.
      id = R.id.buyPremium_phoneStorage;
      AppCompatImageView buyPremiumPhoneStorage = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumPhoneStorage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabCategoryPhone;
      TabLayout tabCategoryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryPhone == null) {
        break missingId;
      }

      id = R.id.title_text_appname;
      TextView titleTextAppname = ViewBindings.findChildViewById(rootView, id);
      if (titleTextAppname == null) {
        break missingId;
      }

      id = R.id.toolbarGalleryPicker;
      ConstraintLayout toolbarGalleryPicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryPicker == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This runs after all eight lookups succeed. It still throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityFileManagerBinding((ConstraintLayout) rootView,
          addViewContainerFilemanager, btnSend, buyPremiumPhoneStorage, pager, tabCategoryPhone,
          titleTextAppname, toolbarGalleryPicker, view);
    }
    // For example, a missing tabCategoryPhone yields a message ending in :id/tabCategoryPhone,
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
