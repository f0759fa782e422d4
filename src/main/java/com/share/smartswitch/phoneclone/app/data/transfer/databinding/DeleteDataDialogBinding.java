/*
 * Binds the delete_data_dialog layout, using the same six IDs, in the same order, as
 * DeleteAccountDialogBinding. The root is cast to RelativeLayout. The inflate overloads funnel
 * into bind, which either returns a binding with all six views non-null or throws a
 * NullPointerException naming the first ID not found. The private constructor keeps bind the only
 * way to create an instance.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class DeleteDataDialogBinding implements ViewBinding {
   /**
    * Top of the tree, not looked up by ID. It is cast from the view given to bind only once every
    * lookup has passed.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView btnCancelDialog;

   @NonNull
   public final TextView btnDeleteDialog;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final LinearLayout mainlayout;

   @NonNull
   public final TextView text;

   @NonNull
   public final TextView text1;

   /**
    * Reached only from bind; it stores the views exactly as passed.
    */
   private DeleteDataDialogBinding(@NonNull RelativeLayout rootView,
         @NonNull TextView btnCancelDialog, @NonNull TextView btnDeleteDialog,
         @NonNull ImageView imageView, @NonNull LinearLayout mainlayout, @NonNull TextView text,
         @NonNull TextView text1) {
      this.rootView = rootView;
      this.btnCancelDialog = btnCancelDialog;
      this.btnDeleteDialog = btnDeleteDialog;
      this.imageView = imageView;
      this.mainlayout = mainlayout;
      this.text = text;
      this.text1 = text1;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DeleteDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates without attaching, then adds the view to parent manually, so bind always gets the
    * layout's own root. A null parent with attachToParent true fails at addView.
    */
   @NonNull
   public static DeleteDataDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.delete_data_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DeleteDataDialogBinding bind(@NonNull View rootView) {
      // Set before each lookup, so after an early exit it names the view that could not be found.
      int id;
      missingId: {
         id = R.id.btnCancelDialog;
         // Returns null when no descendant has this ID; a view with the ID but not a TextView
         // throws ClassCastException here.
         TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
         if (btnCancelDialog != null) {
            id = R.id.btnDeleteDialog;
            TextView btnDeleteDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteDialog != null) {
               id = R.id.imageView;
               ImageView imageView = ViewBindings.findChildViewById(rootView, id);
               if (imageView != null) {
                  id = R.id.mainlayout;
                  LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
                  if (mainlayout != null) {
                     id = R.id.text;
                     TextView text = ViewBindings.findChildViewById(rootView, id);
                     if (text != null) {
                        id = R.id.text1;
                        TextView text1 = ViewBindings.findChildViewById(rootView, id);
                        if (text1 != null) {
                           // Only after all six lookups succeed is the root cast. A root that is
                           // not a RelativeLayout fails at this point.
                           return new DeleteDataDialogBinding((RelativeLayout) rootView,
                                 btnCancelDialog, btnDeleteDialog, imageView, mainlayout, text,
                                 text1);
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if only imageView is missing, the first two lookups pass and id ends as
      // R.id.imageView. The message reads "Missing required view with ID: " followed by that ID's
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
