/*
 * Binds the delete_account_dialog layout by finding six views by ID under a root that is cast to
 * RelativeLayout. The inflate overloads lead to bind. bind returns only when every lookup finds a
 * view, and otherwise throws a NullPointerException naming the first missing ID. With a private
 * constructor, each binding holds non-null references to all six views.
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

public final class DeleteAccountDialogBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Bound as TextView, so a view with this ID of any TextView subclass matches. The same holds
    * for btnDeleteDialog.
    */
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
    * Called only from bind, after every lookup has returned a view; the arguments are stored
    * unchanged.
    */
   private DeleteAccountDialogBinding(@NonNull RelativeLayout rootView,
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
   public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The tree is inflated detached and added to parent by hand, so bind works on the layout's own
    * root. parent must be non-null when attachToParent is true.
    */
   @NonNull
   public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
      // Updated before each lookup, so it always holds the ID of the most recent attempt.
      int id;
      missingId: {
         id = R.id.btnCancelDialog;
         // Null here means no descendant carries the ID, and control leaves the labeled block. A
         // match of the wrong class instead throws ClassCastException at the assignment.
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
                           // The root is cast to RelativeLayout only here, so a root of another
                           // type surfaces after all six lookups, as a ClassCastException.
                           return new DeleteAccountDialogBinding((RelativeLayout) rootView,
                                 btnCancelDialog, btnDeleteDialog, imageView, mainlayout, text,
                                 text1);
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if text and text1 are both absent, the first four lookups pass and the text check
      // fails first. id is R.id.text, so the message names only text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
