/*
 * Holds typed references to the thirty-three child views of the activity_cloud_details layout
 * under its RelativeLayout root: sixteen TextViews, six image views, four RelativeLayouts, four
 * ProgressBars, one CircularProgressBar, one ConstraintLayout and one FrameLayout. Both inflate
 * overloads build the view tree and then hand it to bind. bind can also be called on a tree that
 * already exists. bind looks up every view before it calls the private constructor, so a binding
 * is only created once all lookups have succeeded. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

/**
 * The constructor is private, so instances come only from bind. The fields are public and final,
 * so callers read views directly without repeating findViewById.
 */
public final class ActivityCloudDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addViewCloudDetails;

  @NonNull
  public final AppCompatImageView buyPremiumPhoneStorage;

  @NonNull
  public final RelativeLayout cloudDocsBtn;

  @NonNull
  public final RelativeLayout cloudMusicBtn;

  @NonNull
  public final RelativeLayout cloudPhotosBtn;

  @NonNull
  public final RelativeLayout cloudVideosBtn;

  @NonNull
  public final ProgressBar filesProgressbar;

  @NonNull
  public final TextView headerCloudLimit;

  @NonNull
  public final ProgressBar imagesProgressbar;

  @NonNull
  public final AppCompatImageView ivBackCloud;

  @NonNull
  public final AppCompatImageView ivDocs;

  @NonNull
  public final AppCompatImageView ivImages;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivVideos;

  @NonNull
  public final ProgressBar musicProgressbar;

  /**
   * The field's type is a class from an external library. If the view with this id in the layout
   * is another class, the assignment in bind throws ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final CircularProgressBar progressBarCloudStorage;

  @NonNull
  public final TextView titleTextAppname;

  @NonNull
  public final TextView totalFilesCloud;

  @NonNull
  public final TextView totalFilesCloudSize;

  @NonNull
  public final TextView totalImagesCloud;

  @NonNull
  public final TextView totalImagesCloudSize;

  @NonNull
  public final TextView totalMusicCloud;

  @NonNull
  public final TextView totalMusicCloudSize;

  @NonNull
  public final TextView totalVideosCloud;

  @NonNull
  public final TextView totalVideosCloudSize;

  @NonNull
  public final TextView tvAudiosFolderName;

  @NonNull
  public final TextView tvDocsFolderName;

  @NonNull
  public final TextView tvImagesFolderName;

  @NonNull
  public final TextView tvVideosFolderName;

  @NonNull
  public final ConstraintLayout universalToolbar;

  @NonNull
  public final TextView usedStorage;

  @NonNull
  public final TextView usedStoragePercentage;

  @NonNull
  public final ProgressBar videosProgressbar;

  /**
   * Parameters follow the field order, and bind passes them by position. Sixteen of them are
   * TextView, so swapping two of those in either list still compiles but wires the wrong views.
   */
  private ActivityCloudDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addViewCloudDetails, @NonNull AppCompatImageView buyPremiumPhoneStorage,
      @NonNull RelativeLayout cloudDocsBtn, @NonNull RelativeLayout cloudMusicBtn,
      @NonNull RelativeLayout cloudPhotosBtn, @NonNull RelativeLayout cloudVideosBtn,
      @NonNull ProgressBar filesProgressbar, @NonNull TextView headerCloudLimit,
      @NonNull ProgressBar imagesProgressbar, @NonNull AppCompatImageView ivBackCloud,
      @NonNull AppCompatImageView ivDocs, @NonNull AppCompatImageView ivImages,
      @NonNull AppCompatImageView ivMusic, @NonNull AppCompatImageView ivVideos,
      @NonNull ProgressBar musicProgressbar, @NonNull CircularProgressBar progressBarCloudStorage,
      @NonNull TextView titleTextAppname, @NonNull TextView totalFilesCloud,
      @NonNull TextView totalFilesCloudSize, @NonNull TextView totalImagesCloud,
      @NonNull TextView totalImagesCloudSize, @NonNull TextView totalMusicCloud,
      @NonNull TextView totalMusicCloudSize, @NonNull TextView totalVideosCloud,
      @NonNull TextView totalVideosCloudSize, @NonNull TextView tvAudiosFolderName,
      @NonNull TextView tvDocsFolderName, @NonNull TextView tvImagesFolderName,
      @NonNull TextView tvVideosFolderName, @NonNull ConstraintLayout universalToolbar,
      @NonNull TextView usedStorage, @NonNull TextView usedStoragePercentage,
      @NonNull ProgressBar videosProgressbar) {
    this.rootView = rootView;
    this.addViewCloudDetails = addViewCloudDetails;
    this.buyPremiumPhoneStorage = buyPremiumPhoneStorage;
    this.cloudDocsBtn = cloudDocsBtn;
    this.cloudMusicBtn = cloudMusicBtn;
    this.cloudPhotosBtn = cloudPhotosBtn;
    this.cloudVideosBtn = cloudVideosBtn;
    this.filesProgressbar = filesProgressbar;
    this.headerCloudLimit = headerCloudLimit;
    this.imagesProgressbar = imagesProgressbar;
    this.ivBackCloud = ivBackCloud;
    this.ivDocs = ivDocs;
    this.ivImages = ivImages;
    this.ivMusic = ivMusic;
    this.ivVideos = ivVideos;
    this.musicProgressbar = musicProgressbar;
    this.progressBarCloudStorage = progressBarCloudStorage;
    this.titleTextAppname = titleTextAppname;
    this.totalFilesCloud = totalFilesCloud;
    this.totalFilesCloudSize = totalFilesCloudSize;
    this.totalImagesCloud = totalImagesCloud;
    this.totalImagesCloudSize = totalImagesCloudSize;
    this.totalMusicCloud = totalMusicCloud;
    this.totalMusicCloudSize = totalMusicCloudSize;
    this.totalVideosCloud = totalVideosCloud;
    this.totalVideosCloudSize = totalVideosCloudSize;
    this.tvAudiosFolderName = tvAudiosFolderName;
    this.tvDocsFolderName = tvDocsFolderName;
    this.tvImagesFolderName = tvImagesFolderName;
    this.tvVideosFolderName = tvVideosFolderName;
    this.universalToolbar = universalToolbar;
    this.usedStorage = usedStorage;
    this.usedStoragePercentage = usedStoragePercentage;
    this.videosProgressbar = videosProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, and for inflate that is the freshly
    // inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityCloudDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes. The root gets layout
    // params only when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it.
    // It also returns the inflated root itself, not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_cloud_details, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the same view whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this block. Any break skips that return and falls
    // through to the error lines below, with id still holding the lookup that failed.
    missingId: {
      // Lookups search the views below rootView in a fixed order. If both ivDocs and ivMusic were
      // absent, ivDocs would be reported, because it is checked first.
      id = R.id.addViewCloudDetails;
      FrameLayout addViewCloudDetails = ViewBindings.findChildViewById(rootView, id);
      if (addViewCloudDetails == null) {
        break missingId;
      }

      // The resource id is spelled buyPremium_phoneStorage while the field is
      // buyPremiumPhoneStorage. The lookup must use the id's own spelling.
      id = R.id.buyPremium_phoneStorage;
      AppCompatImageView buyPremiumPhoneStorage = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumPhoneStorage == null) {
        break missingId;
      }

      id = R.id.cloudDocsBtn;
      RelativeLayout cloudDocsBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudDocsBtn == null) {
        break missingId;
      }

      id = R.id.cloudMusicBtn;
      RelativeLayout cloudMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudMusicBtn == null) {
        break missingId;
      }

      id = R.id.cloudPhotosBtn;
      RelativeLayout cloudPhotosBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudPhotosBtn == null) {
        break missingId;
      }

      id = R.id.cloudVideosBtn;
      RelativeLayout cloudVideosBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideosBtn == null) {
        break missingId;
      }

      id = R.id.filesProgressbar;
      ProgressBar filesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (filesProgressbar == null) {
        break missingId;
      }

      id = R.id.headerCloudLimit;
      TextView headerCloudLimit = ViewBindings.findChildViewById(rootView, id);
      if (headerCloudLimit == null) {
        break missingId;
      }

      id = R.id.imagesProgressbar;
      ProgressBar imagesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imagesProgressbar == null) {
        break missingId;
      }

      // This one uses the underscore id iv_back_cloud. Its sibling icons use ids spelled exactly
      // like their fields.
      id = R.id.iv_back_cloud;
      AppCompatImageView ivBackCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCloud == null) {
        break missingId;
      }

      id = R.id.ivDocs;
      AppCompatImageView ivDocs = ViewBindings.findChildViewById(rootView, id);
      if (ivDocs == null) {
        break missingId;
      }

      id = R.id.ivImages;
      AppCompatImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivVideos;
      AppCompatImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.musicProgressbar;
      ProgressBar musicProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressbar == null) {
        break missingId;
      }

      // The generic lookup is cast to CircularProgressBar here. A view of another class with this
      // id fails at this line.
      id = R.id.progressBarCloudStorage;
      CircularProgressBar progressBarCloudStorage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCloudStorage == null) {
        break missingId;
      }

      id = R.id.title_text_appname;
      TextView titleTextAppname = ViewBindings.findChildViewById(rootView, id);
      if (titleTextAppname == null) {
        break missingId;
      }

      id = R.id.totalFilesCloud;
      TextView totalFilesCloud = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesCloud == null) {
        break missingId;
      }

      id = R.id.totalFilesCloudSize;
      TextView totalFilesCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesCloudSize == null) {
        break missingId;
      }

      id = R.id.totalImagesCloud;
      TextView totalImagesCloud = ViewBindings.findChildViewById(rootView, id);
      if (totalImagesCloud == null) {
        break missingId;
      }

      id = R.id.totalImagesCloudSize;
      TextView totalImagesCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (totalImagesCloudSize == null) {
        break missingId;
      }

      id = R.id.totalMusicCloud;
      TextView totalMusicCloud = ViewBindings.findChildViewById(rootView, id);
      if (totalMusicCloud == null) {
        break missingId;
      }

      id = R.id.totalMusicCloudSize;
      TextView totalMusicCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (totalMusicCloudSize == null) {
        break missingId;
      }

      id = R.id.totalVideosCloud;
      TextView totalVideosCloud = ViewBindings.findChildViewById(rootView, id);
      if (totalVideosCloud == null) {
        break missingId;
      }

      id = R.id.totalVideosCloudSize;
      TextView totalVideosCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (totalVideosCloudSize == null) {
        break missingId;
      }

      id = R.id.tvAudiosFolderName;
      TextView tvAudiosFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiosFolderName == null) {
        break missingId;
      }

      id = R.id.tvDocsFolderName;
      TextView tvDocsFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsFolderName == null) {
        break missingId;
      }

      id = R.id.tvImagesFolderName;
      TextView tvImagesFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesFolderName == null) {
        break missingId;
      }

      id = R.id.tvVideosFolderName;
      TextView tvVideosFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosFolderName == null) {
        break missingId;
      }

      // The id is universal_toolbar, and the field is universalToolbar.
      id = R.id.universal_toolbar;
      ConstraintLayout universalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (universalToolbar == null) {
        break missingId;
      }

      id = R.id.usedStorage;
      TextView usedStorage = ViewBindings.findChildViewById(rootView, id);
      if (usedStorage == null) {
        break missingId;
      }

      id = R.id.usedStoragePercentage;
      TextView usedStoragePercentage = ViewBindings.findChildViewById(rootView, id);
      if (usedStoragePercentage == null) {
        break missingId;
      }

      id = R.id.videosProgressbar;
      ProgressBar videosProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videosProgressbar == null) {
        break missingId;
      }

      // This is reached only after every lookup has returned a view. The cast requires rootView
      // itself to be a RelativeLayout, or it throws ClassCastException even though all children
      // were found.
      return new ActivityCloudDetailsBinding((RelativeLayout) rootView, addViewCloudDetails,
          buyPremiumPhoneStorage, cloudDocsBtn, cloudMusicBtn, cloudPhotosBtn, cloudVideosBtn,
          filesProgressbar, headerCloudLimit, imagesProgressbar, ivBackCloud, ivDocs, ivImages,
          ivMusic, ivVideos, musicProgressbar, progressBarCloudStorage, titleTextAppname,
          totalFilesCloud, totalFilesCloudSize, totalImagesCloud, totalImagesCloudSize,
          totalMusicCloud, totalMusicCloudSize, totalVideosCloud, totalVideosCloudSize,
          tvAudiosFolderName, tvDocsFolderName, tvImagesFolderName, tvVideosFolderName,
          universalToolbar, usedStorage, usedStoragePercentage, videosProgressbar);
    }
    // getResourceName returns the full package:type/entry name. For example, if ivMusic is absent,
    // the message ends with the layout's package followed by :id/ivMusic.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
