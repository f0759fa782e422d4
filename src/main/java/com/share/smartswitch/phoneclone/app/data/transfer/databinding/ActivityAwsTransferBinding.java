/*
 * Binds the views of the activity_aws_transfer layout to typed final fields, so callers can reach
 * each widget without their own findViewById calls. A caller either uses one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind on a root it already
 * has. bind looks up each required child by ID in a fixed order and casts the root itself to
 * LinearLayout. Only when every lookup succeeds does it hand all the widgets to the private
 * constructor, which just stores them. The object keeps no other state, and getRoot returns the
 * same root view that bind received.
 */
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
 * Implements ViewBinding, so generic code can get the root through getRoot. Only bind creates
 * instances, and it checks every lookup for null first, so every public field is non-null once an
 * instance exists. The fields are final, so a binding always refers to the views of one inflation;
 * inflating the layout again needs a new binding.
 */
public final class ActivityAwsTransferBinding implements ViewBinding {
    /**
     * Each public field here is filled by bind from a lookup whose result is assigned to a local
     * of exactly this type. If the layout puts a view of another class under this ID, bind fails
     * with ClassCastException at that assignment, not with the missing-view error.
     */
    public final ProgressBar appsProgressbar;
    public final RelativeLayout btnCloudDetailsInApp;
    public final ProgressBar cloudProgressbarCount;
    public final ProgressBar filesProgressbar;
    public final TextView footer;
    public final TextView header;
    public final TextView headerCloudLimit;
    public final ProgressBar imagesProgressbar;
    /**
     * Declared and looked up as a TextView, so the view carrying this ID in the layout must be a
     * TextView or a subclass of it for bind to succeed.
     */
    public final TextView ivCloseBottom;
    /**
     * Never looked up by ID. bind fills it by casting the root view, so it always refers to the
     * same LinearLayout object as rootView, and changing one changes what the other shows.
     */
    public final LinearLayout linearBG;
    public final RelativeLayout localStorageLayoutBtn;
    public final ProgressBar musicProgressbar;
    /**
     * CircularProgressBar comes from an external library. bind only finds and stores it, and sets
     * no progress, colour or size, so any such setup is left to the code that uses the binding.
     */
    public final CircularProgressBar pbAllTransfers;
    public final CircularProgressBar pbAllTransfersDummy;
    public final RelativeLayout pbAllTransfersRelative;
    public final CircularProgressBar progressBarCloudStorage;
    /**
     * LinearProgressIndicator from the Material Components library, found and stored the same way
     * as the platform widgets, with no configuration applied here.
     */
    public final LinearProgressIndicator progressLinearCloud;
    /**
     * The inflated root, kept private and exposed through getRoot. bind passes the same object
     * here and to linearBG, so the two names alias one view.
     */
    private final LinearLayout rootView;
    /**
     * SqueezeLoader from an external library, stored exactly as found. bind neither starts nor
     * configures it, so its initial state is whatever the layout declares.
     */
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
    /**
     * FrameLayout container that bind only checks for existence. It never looks inside it, so the
     * frame may be empty and its children are left to other code.
     */
    public final FrameLayout transferFilesBanner;
    public final TextView tvPercentage;
    public final TextView tvSpeedNet;
    public final TextView tvTitle;
    public final TextView tvUploadingStatus;
    public final TextView usedStorage;
    public final TextView usedStoragePercentage;
    public final ProgressBar videosProgressbar;
    /**
     * The widget fields apart from rootView are declared in the same order as the constructor's
     * parameters that follow rootView, and bind looks them up in that order too. Keeping the three
     * orders aligned makes it easier to check that a new field is wired in all three places.
     */
    public final TextView viewFilesBtn;

    /**
     * Private, so bind is the only way to build a binding, and every instance has passed bind's
     * null checks. It only stores references: it does not check its arguments, read from the views
     * or change them. The first parameter is the root, and bind also passes that same LinearLayout
     * as linearBG.
     */
    private ActivityAwsTransferBinding(LinearLayout rootView, ProgressBar appsProgressbar, RelativeLayout btnCloudDetailsInApp, ProgressBar cloudProgressbarCount, ProgressBar filesProgressbar, TextView footer, TextView header, TextView headerCloudLimit, ProgressBar imagesProgressbar, TextView ivCloseBottom, LinearLayout linearBG, RelativeLayout localStorageLayoutBtn, ProgressBar musicProgressbar, CircularProgressBar pbAllTransfers, CircularProgressBar pbAllTransfersDummy, RelativeLayout pbAllTransfersRelative, CircularProgressBar progressBarCloudStorage, LinearProgressIndicator progressLinearCloud, SqueezeLoader squeezLoader, TextView subHeading, TextView totalAppsCloud, TextView totalAppsCloudSize, TextView totalFilesCloud, TextView totalFilesCloudSize, TextView totalImagesCloud, TextView totalImagesCloudSize, TextView totalMusicCloud, TextView totalMusicCloudSize, TextView totalVideosCloud, TextView totalVideosCloudSize, FrameLayout transferFilesBanner, TextView tvPercentage, TextView tvSpeedNet, TextView tvTitle, TextView tvUploadingStatus, TextView usedStorage, TextView usedStoragePercentage, ProgressBar videosProgressbar, TextView viewFilesBtn) {
        // Assignments are plain field copies with no side effects, so their order does not matter.
        // Because bind gives the same argument to rootView and linearBG, these two assignments do
        // not produce two different views.
        this.rootView = rootView;
        this.appsProgressbar = appsProgressbar;
        this.btnCloudDetailsInApp = btnCloudDetailsInApp;
        this.cloudProgressbarCount = cloudProgressbarCount;
        this.filesProgressbar = filesProgressbar;
        this.footer = footer;
        this.header = header;
        this.headerCloudLimit = headerCloudLimit;
        this.imagesProgressbar = imagesProgressbar;
        this.ivCloseBottom = ivCloseBottom;
        this.linearBG = linearBG;
        this.localStorageLayoutBtn = localStorageLayoutBtn;
        this.musicProgressbar = musicProgressbar;
        this.pbAllTransfers = pbAllTransfers;
        this.pbAllTransfersDummy = pbAllTransfersDummy;
        this.pbAllTransfersRelative = pbAllTransfersRelative;
        this.progressBarCloudStorage = progressBarCloudStorage;
        this.progressLinearCloud = progressLinearCloud;
        this.squeezLoader = squeezLoader;
        this.subHeading = subHeading;
        this.totalAppsCloud = totalAppsCloud;
        this.totalAppsCloudSize = totalAppsCloudSize;
        this.totalFilesCloud = totalFilesCloud;
        this.totalFilesCloudSize = totalFilesCloudSize;
        this.totalImagesCloud = totalImagesCloud;
        this.totalImagesCloudSize = totalImagesCloudSize;
        this.totalMusicCloud = totalMusicCloud;
        this.totalMusicCloudSize = totalMusicCloudSize;
        this.totalVideosCloud = totalVideosCloud;
        this.totalVideosCloudSize = totalVideosCloudSize;
        this.transferFilesBanner = transferFilesBanner;
        this.tvPercentage = tvPercentage;
        this.tvSpeedNet = tvSpeedNet;
        this.tvTitle = tvTitle;
        this.tvUploadingStatus = tvUploadingStatus;
        this.usedStorage = usedStorage;
        this.usedStoragePercentage = usedStoragePercentage;
        this.videosProgressbar = videosProgressbar;
        this.viewFilesBtn = viewFilesBtn;
    }

    /**
     * Returns the object passed as the constructor's first argument, typed as LinearLayout rather
     * than View because bind casts the root to LinearLayout. It is the same view that the
     * three-argument inflate may already have added to a parent.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attachment, so the root has no parent and gets no layout parameters
     * from one. To display the layout, the caller must place getRoot somewhere itself.
     */
    public static ActivityAwsTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so parent only supplies layout parameters. When
     * attachToParent is true the view is added to parent explicitly, so parent must be non-null in
     * that case. When it is false parent may be null, and the root then gets no parent layout
     * parameters.
     */
    public static ActivityAwsTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false even when attachToParent is true, because with true LayoutInflater
        // would return parent instead of the layout's own root. bind needs that own root, both to
        // search its children and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_aws_transfer, parent, false);
        if (attachToParent) {
            // This runs before bind. If bind then throws for a missing view, the root has already
            // been added to parent and stays there, and no binding is returned to remove it.
            parent.addView(root);
        }
        // bind gets the freshly inflated root. If the layout lacks any required ID, the
        // NullPointerException from bind reaches the caller of inflate unchanged.
        return bind(root);
    }

    /**
     * Binds every widget of the layout, or throws NullPointerException if any required child ID is
     * not found under rootView. rootView must be the root of the layout, because it is cast to
     * LinearLayout and kept as the root.
     */
    public static ActivityAwsTransferBinding bind(View rootView) {
        // Each lookup stores its ID in id before searching, so the error at the end can name
        // whichever view was missing. The lookups run in a fixed order and stop at the first null,
        // so only one missing view is ever reported even if several are absent.
        int id = R.id.appsProgressbar;
        // findChildViewById scans rootView's direct children in order, searching each child and
        // its descendants, and returns the first match, or null when none has the ID or rootView
        // is not a ViewGroup. The root's own ID is never matched this way. Its generic result is
        // cast to the type of the local it is assigned to.
        ProgressBar appsProgressbar = ViewBindings.findChildViewById(rootView, id);
        // Each null check wraps the next lookup, so the constructor is reached only through the
        // innermost branch. A null at any depth skips every enclosing block and falls straight to
        // the throw after the last brace.
        if (appsProgressbar != null) {
            id = R.id.btnCloudDetailsInApp;
            RelativeLayout btnCloudDetailsInApp = ViewBindings.findChildViewById(rootView, id);
            if (btnCloudDetailsInApp != null) {
                id = R.id.cloudProgressbarCount;
                ProgressBar cloudProgressbarCount = ViewBindings.findChildViewById(rootView, id);
                if (cloudProgressbarCount != null) {
                    id = R.id.filesProgressbar;
                    ProgressBar filesProgressbar = ViewBindings.findChildViewById(rootView, id);
                    if (filesProgressbar != null) {
                        // For example, in a layout with no footer view, the four lookups above
                        // succeed, id becomes R.id.footer, this lookup returns null, and every
                        // enclosing if is skipped. The thrown message then names the footer ID in
                        // getResourceName's package:type/entry form.
                        id = R.id.footer;
                        TextView footer = ViewBindings.findChildViewById(rootView, id);
                        if (footer != null) {
                            id = R.id.header;
                            TextView header = ViewBindings.findChildViewById(rootView, id);
                            if (header != null) {
                                id = R.id.headerCloudLimit;
                                TextView headerCloudLimit = ViewBindings.findChildViewById(rootView, id);
                                if (headerCloudLimit != null) {
                                    id = R.id.imagesProgressbar;
                                    ProgressBar imagesProgressbar = ViewBindings.findChildViewById(rootView, id);
                                    if (imagesProgressbar != null) {
                                        id = R.id.ivCloseBottom;
                                        TextView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (ivCloseBottom != null) {
                                            // The cast replaces a lookup, because
                                            // findChildViewById never matches the root itself. If
                                            // the root is not a LinearLayout, this throws
                                            // ClassCastException, but only after the nine lookups
                                            // above have succeeded. A wrong root that lacks an
                                            // earlier ID reports the missing-view error instead.
                                            LinearLayout linearBG = (LinearLayout) rootView;
                                            // id must be reassigned here because the cast above
                                            // does no lookup. Without this line, id would still
                                            // hold ivCloseBottom, which was found, and the error
                                            // would name the wrong view.
                                            id = R.id.localStorageLayoutBtn;
                                            RelativeLayout localStorageLayoutBtn = ViewBindings.findChildViewById(rootView, id);
                                            if (localStorageLayoutBtn != null) {
                                                id = R.id.musicProgressbar;
                                                ProgressBar musicProgressbar = ViewBindings.findChildViewById(rootView, id);
                                                if (musicProgressbar != null) {
                                                    id = R.id.pbAllTransfers;
                                                    // The generic helper infers CircularProgressBar from
                                                    // the local's type, so no cast is written. A view of
                                                    // another class under this ID still fails with
                                                    // ClassCastException at this assignment.
                                                    CircularProgressBar pbAllTransfers = ViewBindings.findChildViewById(rootView, id);
                                                    if (pbAllTransfers != null) {
                                                        id = R.id.pbAllTransfersDummy;
                                                        // Looked up by its own ID, independently of
                                                        // pbAllTransfers. Both must be present, and the
                                                        // result of one lookup does not affect the other.
                                                        CircularProgressBar pbAllTransfersDummy = ViewBindings.findChildViewById(rootView, id);
                                                        if (pbAllTransfersDummy != null) {
                                                            id = R.id.pbAllTransfersRelative;
                                                            RelativeLayout pbAllTransfersRelative = ViewBindings.findChildViewById(rootView, id);
                                                            if (pbAllTransfersRelative != null) {
                                                                id = R.id.progressBarCloudStorage;
                                                                CircularProgressBar progressBarCloudStorage = ViewBindings.findChildViewById(rootView, id);
                                                                if (progressBarCloudStorage != null) {
                                                                    id = R.id.progressLinearCloud;
                                                                    // Same lookup pattern for a Material Components
                                                                    // widget. Its required type is
                                                                    // LinearProgressIndicator, not the platform
                                                                    // ProgressBar used by the other progress fields.
                                                                    LinearProgressIndicator progressLinearCloud = ViewBindings.findChildViewById(rootView, id);
                                                                    if (progressLinearCloud != null) {
                                                                        id = R.id.squeezLoader;
                                                                        // If the layout holds this ID on a view of another
                                                                        // class, the failure appears at this assignment even
                                                                        // though every earlier lookup succeeded, and no
                                                                        // partial binding is returned.
                                                                        SqueezeLoader squeezLoader = ViewBindings.findChildViewById(rootView, id);
                                                                        if (squeezLoader != null) {
                                                                            id = R.id.subHeading;
                                                                            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
                                                                            if (subHeading != null) {
                                                                                id = R.id.totalAppsCloud;
                                                                                // If two views in the layout share this ID, the
                                                                                // first one reached in child order is bound and the
                                                                                // other is silently ignored. Duplicates therefore
                                                                                // pass the null check without any error.
                                                                                TextView totalAppsCloud = ViewBindings.findChildViewById(rootView, id);
                                                                                if (totalAppsCloud != null) {
                                                                                    id = R.id.totalAppsCloudSize;
                                                                                    TextView totalAppsCloudSize = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (totalAppsCloudSize != null) {
                                                                                        id = R.id.totalFilesCloud;
                                                                                        TextView totalFilesCloud = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (totalFilesCloud != null) {
                                                                                            id = R.id.totalFilesCloudSize;
                                                                                            TextView totalFilesCloudSize = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (totalFilesCloudSize != null) {
                                                                                                id = R.id.totalImagesCloud;
                                                                                                TextView totalImagesCloud = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (totalImagesCloud != null) {
                                                                                                    id = R.id.totalImagesCloudSize;
                                                                                                    TextView totalImagesCloudSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (totalImagesCloudSize != null) {
                                                                                                        id = R.id.totalMusicCloud;
                                                                                                        TextView totalMusicCloud = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (totalMusicCloud != null) {
                                                                                                            id = R.id.totalMusicCloudSize;
                                                                                                            TextView totalMusicCloudSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (totalMusicCloudSize != null) {
                                                                                                                id = R.id.totalVideosCloud;
                                                                                                                TextView totalVideosCloud = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (totalVideosCloud != null) {
                                                                                                                    id = R.id.totalVideosCloudSize;
                                                                                                                    TextView totalVideosCloudSize = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (totalVideosCloudSize != null) {
                                                                                                                        id = R.id.transferFilesBanner;
                                                                                                                        // Only its presence is checked. The frame may be
                                                                                                                        // empty, because bind never inspects or changes its
                                                                                                                        // children.
                                                                                                                        FrameLayout transferFilesBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (transferFilesBanner != null) {
                                                                                                                            id = R.id.tvPercentage;
                                                                                                                            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvPercentage != null) {
                                                                                                                                id = R.id.tvSpeedNet;
                                                                                                                                TextView tvSpeedNet = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvSpeedNet != null) {
                                                                                                                                    id = R.id.tvTitle;
                                                                                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        id = R.id.tvUploadingStatus;
                                                                                                                                        // Every TextView lookup uses the same generic
                                                                                                                                        // helper, so a TextView subclass in the layout binds
                                                                                                                                        // here without complaint, while an unrelated view
                                                                                                                                        // class fails the cast.
                                                                                                                                        TextView tvUploadingStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvUploadingStatus != null) {
                                                                                                                                            id = R.id.usedStorage;
                                                                                                                                            TextView usedStorage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (usedStorage != null) {
                                                                                                                                                id = R.id.usedStoragePercentage;
                                                                                                                                                TextView usedStoragePercentage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (usedStoragePercentage != null) {
                                                                                                                                                    id = R.id.videosProgressbar;
                                                                                                                                                    ProgressBar videosProgressbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (videosProgressbar != null) {
                                                                                                                                                        id = R.id.viewFilesBtn;
                                                                                                                                                        // The last lookup. Only when it succeeds is the
                                                                                                                                                        // constructor called, so no binding is ever returned
                                                                                                                                                        // with a field left unset. If it fails, id still
                                                                                                                                                        // holds R.id.viewFilesBtn, and that ID is named in
                                                                                                                                                        // the exception message.
                                                                                                                                                        TextView viewFilesBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (viewFilesBtn != null) {
                                                                                                                                                            // linearBG is passed twice, once as rootView and
                                                                                                                                                            // once as linearBG, so both fields refer to the same
                                                                                                                                                            // object. Argument order must match the
                                                                                                                                                            // constructor's parameter order exactly. Many
                                                                                                                                                            // neighbouring parameters share a type, so a swap
                                                                                                                                                            // would still compile but bind the wrong widgets.
                                                                                                                                                            return new ActivityAwsTransferBinding(linearBG, appsProgressbar, btnCloudDetailsInApp, cloudProgressbarCount, filesProgressbar, footer, header, headerCloudLimit, imagesProgressbar, ivCloseBottom, linearBG, localStorageLayoutBtn, musicProgressbar, pbAllTransfers, pbAllTransfersDummy, pbAllTransfersRelative, progressBarCloudStorage, progressLinearCloud, squeezLoader, subHeading, totalAppsCloud, totalAppsCloudSize, totalFilesCloud, totalFilesCloudSize, totalImagesCloud, totalImagesCloudSize, totalMusicCloud, totalMusicCloudSize, totalVideosCloud, totalVideosCloudSize, transferFilesBanner, tvPercentage, tvSpeedNet, tvTitle, tvUploadingStatus, usedStorage, usedStoragePercentage, videosProgressbar, viewFilesBtn);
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
        // id always holds the ID of the view whose lookup just failed, so the message names the
        // first missing view in lookup order. getResourceName throws if that ID does not resolve
        // in the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
