/*
 * Holds typed references to the ten child views of the activity_cloud_files layout under its
 * ConstraintLayout root: a RecyclerView, two TextViews, three LinearLayouts, two image views, a
 * toolbar ConstraintLayout and a FrameLayout. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves every view, in the fixed order of its lookups, before calling the
 * private constructor, and throws naming the first absent id.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

/**
 * The constructor is private, so instances come only from bind. Each public field holds a view
 * that bind already checked for null.
 */
public final class ActivityCloudFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addViewCloudFiles;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout cardViewButtonsLayout;

  /**
   * The field is typed LinearLayout even though its name starts with iv. The layout element with
   * this id must be a LinearLayout, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout ivRestore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTextFiletype;

  @NonNull
  public final ConstraintLayout toolbarCloudFiles;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters go in field order and are filled by position from bind. Swapping two parameters of
   * the same type, such as the three LinearLayouts, would still compile.
   */
  private ActivityCloudFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addViewCloudFiles, @NonNull AppCompatImageView backBtn,
      @NonNull LinearLayout cardViewButtonsLayout, @NonNull LinearLayout ivDelete,
      @NonNull ImageView ivNoData, @NonNull LinearLayout ivRestore, @NonNull RecyclerView recycler,
      @NonNull TextView titleTextFiletype, @NonNull ConstraintLayout toolbarCloudFiles,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.addViewCloudFiles = addViewCloudFiles;
    this.backBtn = backBtn;
    this.cardViewButtonsLayout = cardViewButtonsLayout;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.ivRestore = ivRestore;
    this.recycler = recycler;
    this.titleTextFiletype = titleTextFiletype;
    this.toolbarCloudFiles = toolbarCloudFiles;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes until a caller adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params and returns the
    // inflated root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful pass returns inside this block. A break leaves id holding the failing lookup
    // and continues to the throw below.
    missingId: {
      id = R.id.addViewCloudFiles;
      FrameLayout addViewCloudFiles = ViewBindings.findChildViewById(rootView, id);
      if (addViewCloudFiles == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardViewButtonsLayout;
      LinearLayout cardViewButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonsLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Like title_text_filetype, toolbar_cloud_files and tv_msg, this id uses underscores while
      // its field is camel case. The lookup must use the id spelling.
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivRestore;
      LinearLayout ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_text_filetype;
      TextView titleTextFiletype = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFiletype == null) {
        break missingId;
      }

      id = R.id.toolbar_cloud_files;
      ConstraintLayout toolbarCloudFiles = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloudFiles == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException after
      // all ten children were found.
      return new ActivityCloudFilesBinding((ConstraintLayout) rootView, addViewCloudFiles, backBtn,
          cardViewButtonsLayout, ivDelete, ivNoData, ivRestore, recycler, titleTextFiletype,
          toolbarCloudFiles, tvMsg);
    }
    // For example, if recycler were absent, the message would end with :id/recycler after the
    // package name, and no binding would be returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
