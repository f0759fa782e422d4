package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortatec.squeezeloader.SqueezeLoader;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

/**
 * Holds typed references to the views of the layout. A binding instance is valid only for the
 * single inflated view tree it was built from.
 */
public final class ActivityAwsTransferBinding implements ViewBinding {
    public final ProgressBar appsProgressbar;
    public final RelativeLayout btnCloudDetailsInApp;
    public final ProgressBar cloudProgressbarCount;
    public final ProgressBar filesProgressbar;
    public final TextView footer;
    public final TextView header;
    public final TextView headerCloudLimit;
    public final ProgressBar imagesProgressbar;
    public final TextView ivCloseBottom;
    /**
     * Refers to the same object as rootView, so changing this view's layout or background changes
     * the root.
     */
    public final LinearLayout linearBG;
    public final RelativeLayout localStorageLayoutBtn;
    public final ProgressBar musicProgressbar;
    public final CircularProgressBar pbAllTransfers;
    public final CircularProgressBar pbAllTransfersDummy;
    public final RelativeLayout pbAllTransfersRelative;
    public final CircularProgressBar progressBarCloudStorage;
    public final LinearProgressIndicator progressLinearCloud;
    private final LinearLayout rootView;
    public final SqueezeLoader squeezLoader;
    public final TextView subHeading;
    public final TextView totalAppsCloud;
    public final TextView totalAppsCloudSize;
    public final TextView totalFilesCloud;
    public final TextView totalFilesCloudSize;
    public final TextView totalImagesCloud;
    public final TextView totalImagesCloudSize;
    public final TextView totalMusicCloud;
    public final TextView totalMusicCloudSize;
    public final TextView totalVideosCloud;
    public final TextView totalVideosCloudSize;
    public final FrameLayout transferFilesBanner;
    public final TextView tvPercentage;
    public final TextView tvSpeedNet;
    public final TextView tvTitle;
    public final TextView tvUploadingStatus;
    public final TextView usedStorage;
    public final TextView usedStoragePercentage;
    public final ProgressBar videosProgressbar;
    public final TextView viewFilesBtn;

    /**
     * This constructor is reached only from bind, after every view has been checked as non-null.
     * Because of that, every public field is non-null.
     */
    private ActivityAwsTransferBinding(LinearLayout linearLayout, ProgressBar progressBar, RelativeLayout relativeLayout, ProgressBar progressBar2, ProgressBar progressBar3, TextView textView, TextView textView2, TextView textView3, ProgressBar progressBar4, TextView textView4, LinearLayout linearLayout2, RelativeLayout relativeLayout2, ProgressBar progressBar5, CircularProgressBar circularProgressBar, CircularProgressBar circularProgressBar2, RelativeLayout relativeLayout3, CircularProgressBar circularProgressBar3, LinearProgressIndicator linearProgressIndicator, SqueezeLoader squeezeLoader, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, FrameLayout frameLayout, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, ProgressBar progressBar6, TextView textView22) {
        this.rootView = linearLayout;
        this.appsProgressbar = progressBar;
        this.btnCloudDetailsInApp = relativeLayout;
        this.cloudProgressbarCount = progressBar2;
        this.filesProgressbar = progressBar3;
        this.footer = textView;
        this.header = textView2;
        this.headerCloudLimit = textView3;
        this.imagesProgressbar = progressBar4;
        this.ivCloseBottom = textView4;
        this.linearBG = linearLayout2;
        this.localStorageLayoutBtn = relativeLayout2;
        this.musicProgressbar = progressBar5;
        this.pbAllTransfers = circularProgressBar;
        this.pbAllTransfersDummy = circularProgressBar2;
        this.pbAllTransfersRelative = relativeLayout3;
        this.progressBarCloudStorage = circularProgressBar3;
        this.progressLinearCloud = linearProgressIndicator;
        this.squeezLoader = squeezeLoader;
        this.subHeading = textView5;
        this.totalAppsCloud = textView6;
        this.totalAppsCloudSize = textView7;
        this.totalFilesCloud = textView8;
        this.totalFilesCloudSize = textView9;
        this.totalImagesCloud = textView10;
        this.totalImagesCloudSize = textView11;
        this.totalMusicCloud = textView12;
        this.totalMusicCloudSize = textView13;
        this.totalVideosCloud = textView14;
        this.totalVideosCloudSize = textView15;
        this.transferFilesBanner = frameLayout;
        this.tvPercentage = textView16;
        this.tvSpeedNet = textView17;
        this.tvTitle = textView18;
        this.tvUploadingStatus = textView19;
        this.usedStorage = textView20;
        this.usedStoragePercentage = textView21;
        this.videosProgressbar = progressBar6;
        this.viewFilesBtn = textView22;
    }

    /**
     * Returns the same LinearLayout that linearBG also refers to.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAwsTransferBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attaching, the root is inflated without parent layout parameters,
        // and the caller must add it to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent set to false, so viewGroup only supplies layout
     * parameters. When z is true the view is added to viewGroup explicitly, so viewGroup must be
     * non-null in that case. When z is false viewGroup may be null, and the root then gets no
     * parent layout parameters.
     */
    public static ActivityAwsTransferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_aws_transfer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds every widget of the layout, or throws NullPointerException if any required child ID is
     * not found under view. view must be the root of the layout, because it is cast to
     * LinearLayout and kept as the root.
     */
    public static ActivityAwsTransferBinding bind(View view) {
        // Each lookup stores its ID in i before searching, so the error at the end can name
        // whichever view was missing. The lookups run in a fixed order and stop at the first null,
        // so only one missing view is ever reported even if several are absent.
        int i = R.id.appsProgressbar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.appsProgressbar);
        if (progressBar != null) {
            i = R.id.btnCloudDetailsInApp;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btnCloudDetailsInApp);
            if (relativeLayout != null) {
                i = R.id.cloudProgressbarCount;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.cloudProgressbarCount);
                if (progressBar2 != null) {
                    i = R.id.filesProgressbar;
                    ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.filesProgressbar);
                    if (progressBar3 != null) {
                        i = R.id.footer;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.footer);
                        if (textView != null) {
                            i = R.id.header;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                            if (textView2 != null) {
                                i = R.id.headerCloudLimit;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.headerCloudLimit);
                                if (textView3 != null) {
                                    i = R.id.imagesProgressbar;
                                    ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.imagesProgressbar);
                                    if (progressBar4 != null) {
                                        i = R.id.ivCloseBottom;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.ivCloseBottom);
                                        if (textView4 != null) {
                                            // The root itself is cast here rather than looked up,
                                            // because linearBG is the root view. A root that is
                                            // not a LinearLayout fails with ClassCastException,
                                            // not the missing-view error. Because this cast runs
                                            // only after the earlier children were found, a
                                            // missing earlier child is reported first.
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            i = R.id.localStorageLayoutBtn;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.localStorageLayoutBtn);
                                            if (relativeLayout2 != null) {
                                                i = R.id.musicProgressbar;
                                                ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.musicProgressbar);
                                                if (progressBar5 != null) {
                                                    i = R.id.pbAllTransfers;
                                                    CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.pbAllTransfers);
                                                    if (circularProgressBar != null) {
                                                        i = R.id.pbAllTransfersDummy;
                                                        CircularProgressBar circularProgressBar2 = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.pbAllTransfersDummy);
                                                        if (circularProgressBar2 != null) {
                                                            i = R.id.pbAllTransfersRelative;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.pbAllTransfersRelative);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.progressBarCloudStorage;
                                                                CircularProgressBar circularProgressBar3 = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarCloudStorage);
                                                                if (circularProgressBar3 != null) {
                                                                    i = R.id.progressLinearCloud;
                                                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressLinearCloud);
                                                                    if (linearProgressIndicator != null) {
                                                                        i = R.id.squeezLoader;
                                                                        SqueezeLoader squeezeLoader = (SqueezeLoader) ViewBindings.findChildViewById(view, R.id.squeezLoader);
                                                                        if (squeezeLoader != null) {
                                                                            i = R.id.subHeading;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.subHeading);
                                                                            if (textView5 != null) {
                                                                                i = R.id.totalAppsCloud;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.totalAppsCloud);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.totalAppsCloudSize;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.totalAppsCloudSize);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.totalFilesCloud;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.totalFilesCloud);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.totalFilesCloudSize;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.totalFilesCloudSize);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.totalImagesCloud;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.totalImagesCloud);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.totalImagesCloudSize;
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.totalImagesCloudSize);
                                                                                                    if (textView11 != null) {
                                                                                                        i = R.id.totalMusicCloud;
                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.totalMusicCloud);
                                                                                                        if (textView12 != null) {
                                                                                                            i = R.id.totalMusicCloudSize;
                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.totalMusicCloudSize);
                                                                                                            if (textView13 != null) {
                                                                                                                i = R.id.totalVideosCloud;
                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.totalVideosCloud);
                                                                                                                if (textView14 != null) {
                                                                                                                    i = R.id.totalVideosCloudSize;
                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.totalVideosCloudSize);
                                                                                                                    if (textView15 != null) {
                                                                                                                        i = R.id.transferFilesBanner;
                                                                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.transferFilesBanner);
                                                                                                                        if (frameLayout != null) {
                                                                                                                            i = R.id.tvPercentage;
                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercentage);
                                                                                                                            if (textView16 != null) {
                                                                                                                                i = R.id.tvSpeedNet;
                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSpeedNet);
                                                                                                                                if (textView17 != null) {
                                                                                                                                    i = R.id.tvTitle;
                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                                                                    if (textView18 != null) {
                                                                                                                                        i = R.id.tvUploadingStatus;
                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUploadingStatus);
                                                                                                                                        if (textView19 != null) {
                                                                                                                                            i = R.id.usedStorage;
                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.usedStorage);
                                                                                                                                            if (textView20 != null) {
                                                                                                                                                i = R.id.usedStoragePercentage;
                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.usedStoragePercentage);
                                                                                                                                                if (textView21 != null) {
                                                                                                                                                    i = R.id.videosProgressbar;
                                                                                                                                                    ProgressBar progressBar6 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.videosProgressbar);
                                                                                                                                                    if (progressBar6 != null) {
                                                                                                                                                        i = R.id.viewFilesBtn;
                                                                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.viewFilesBtn);
                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                            // linearLayout is passed twice, once as rootView and
                                                                                                                                                            // once as linearBG, so both fields refer to the same
                                                                                                                                                            // object. Argument order must match the
                                                                                                                                                            // constructor's parameter order exactly. Many
                                                                                                                                                            // neighbouring parameters share a type, so a swap
                                                                                                                                                            // would still compile but bind the wrong widgets.
                                                                                                                                                            return new ActivityAwsTransferBinding(linearLayout, progressBar, relativeLayout, progressBar2, progressBar3, textView, textView2, textView3, progressBar4, textView4, linearLayout, relativeLayout2, progressBar5, circularProgressBar, circularProgressBar2, relativeLayout3, circularProgressBar3, linearProgressIndicator, squeezeLoader, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, frameLayout, textView16, textView17, textView18, textView19, textView20, textView21, progressBar6, textView22);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i always holds the ID of the view whose lookup just failed, so the message names the
        // first missing view in lookup order. getResourceName throws if that ID does not resolve
        // in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
