/*
 * Binds the views of the all_files_dialog_bottom layout: the root itself, cast to LinearLayout,
 * plus three views found by ID. The inflate overloads forward to bind, which throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore has all
 * four public fields non-null.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class AllFilesDialogBottomBinding implements ViewBinding {
   /**
    * Same object as dialogLayout, because bind passes the cast root for both.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout dialogLayout;

   @NonNull
   public final RecyclerView rvSelectedFiles;

   @NonNull
   public final ConstraintLayout toolbarTransferLayout;

   @NonNull
   public final TextView tvTitle;

   private AllFilesDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayout,
         @NonNull RecyclerView rvSelectedFiles, @NonNull ConstraintLayout toolbarTransferLayout,
         @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.dialogLayout = dialogLayout;
      this.rvSelectedFiles = rvSelectedFiles;
      this.toolbarTransferLayout = toolbarTransferLayout;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AllFilesDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates detached and adds the view by hand, so bind gets the layout's own root. When
    * attachToParent is true, parent must be non-null.
    */
   @NonNull
   public static AllFilesDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.all_files_dialog_bottom, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AllFilesDialogBottomBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The root cast runs before any lookup. A root of another type throws ClassCastException
         // before any ID is checked.
         LinearLayout dialogLayout = (LinearLayout) rootView;
         id = R.id.rvSelectedFiles;
         // Returns null when no descendant has this ID. That null sends control past the labeled
         // block with id still equal to R.id.rvSelectedFiles.
         RecyclerView rvSelectedFiles = ViewBindings.findChildViewById(rootView, id);
         if (rvSelectedFiles != null) {
            id = R.id.toolbar_transfer_layout;
            ConstraintLayout toolbarTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTransferLayout != null) {
               id = R.id.tvTitle;
               TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  return new AllFilesDialogBottomBinding((LinearLayout) rootView, dialogLayout,
                        rvSelectedFiles, toolbarTransferLayout, tvTitle);
               }
            }
         }
      }
      // Example: if only tvTitle is absent, the first two lookups succeed and id ends as
      // R.id.tvTitle. The message then names it in package:id/tvTitle form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
