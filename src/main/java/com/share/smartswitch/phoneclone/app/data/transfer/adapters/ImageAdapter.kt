/*
 * Shows image thumbnails with checkboxes and keeps each image's checked flag in step with two
 * shared selection lists: the host FileManagerActivity's mPathsList and
 * AuthAppUtils.transferedListToCloudNew. A checkbox change on one row goes through
 * updateSelection, which builds a FileToSendPath record, adds it to or removes it from both lists,
 * stores the new flag on the image and moves count. toggleSelection does the same for every image
 * at once. After each change count is sent as a string to onItemAddedToFinalList and the
 * activity's UpdateView runs, so both contexts must be a FileManagerActivity for the casts to
 * succeed.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.activities.FileManagerActivity
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.ImageInformation
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Constant

class ImageAdapter(
    var imagesinfoHolder: ArrayList<ImageInformation>? = ArrayList(),
    private val context: Context,
    val comm: ListSizeChanged,
    val onItemAddedToFinalList: OnItemAddedToFinalList
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    /**
     * Running number of selected images; it is adjusted one step per change, not recomputed from
     * the list.
     */
    var count = 0
    /**
     * Last resolved path; an empty cursor sets it to "".
     */
    var result = ""
    var c2: Boolean = false

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val Image: ImageView = itemView.findViewById(R.id.bucket_image)
        val check: CheckBox = itemView.findViewById(R.id.imagecheckbox)
    }

    fun onItemSizeCalculate(size: String) {
        onItemAddedToFinalList.onAdded(size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_image, parent, false)
        return ImageViewHolder(v)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // A non-recyclable holder is never rebound to another position, so listeners that capture
        // this position stay tied to it.
        holder.setIsRecyclable(false)
        val check = holder.check

        // The stored state is applied before the change listener is attached below, so restoring
        // it does not call updateSelection.
        check.isChecked = imagesinfoHolder!![position].checked

        // Tapping the thumbnail just flips the checkbox, so it goes through the same change
        // listener.
        holder.Image.setOnClickListener {
            holder.check.isChecked = !holder.check.isChecked
        }
        Glide.with(context)
            .load(imagesinfoHolder!![position].getPath())
            .placeholder(R.drawable.ic_icon_images)
            .centerCrop()
            .into(holder.Image)

        // Both branches pass isChecked through, so checking and unchecking share one path; the
        // full rebind afterwards redraws every row from the stored flags.
        holder.check.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                updateSelection(position, holder, isChecked)
            } else {
                updateSelection(position, holder, isChecked)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return imagesinfoHolder!!.size
    }

    // Resolves a content URI to its file system path; "" if the cursor is empty
    private fun getRealPathFromURI(contentUri: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, contentUri, proj, null, null, null)
        val cursor: Cursor? = loader.loadInBackground()
        // The projection holds only the DATA column, so that column is the one looked up here.
        val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // On an empty cursor getString throws and the catch clears the result; the cursor is
        // closed either way.
        cursor.moveToFirst()
        try {
            result = cursor.getString(column_index) ?: ""
        } catch (e: CursorIndexOutOfBoundsException) {
            result = ""
        } finally {
            cursor.close()
        }
        return result
    }

    private fun updateSelection(position: Int, holder: ImageViewHolder, isChecked: Boolean) {
        if (isChecked) {
            // The path comes from MediaStore through the URI, while toggleSelection uses the
            // stored getPath() value.
            val uri = imagesinfoHolder!![position].getUri()
            val filePath = getRealPathFromURI(uri!!)

            val data = FileToSendPath()
            data.setName(imagesinfoHolder!![position].getFileName())
            data.setPath(filePath)
            data.setType("Images")
            data.setSize(Constant.HumanReadable(imagesinfoHolder!![position].getSize()))

            imagesinfoHolder!![position].setChecked(isChecked)

            (holder.itemView.context as FileManagerActivity).mPathsList.add(data)
            AuthAppUtils.transferedListToCloudNew.add(data)

            // The entry is replaced by a copy with checked = true that keeps the URI, name, size
            // and path.
            imagesinfoHolder!![position] = ImageInformation(imagesinfoHolder!![position].getUri()!!,
                imagesinfoHolder!![position].getFileName(),
                imagesinfoHolder!![position].getSize(), true,
                imagesinfoHolder!![position].getPath())
            count++
        } else {
            val uri = imagesinfoHolder!![position].getUri()
            val filePath = getRealPathFromURI(uri!!)
            // An equal record is rebuilt so the lookup helpers can find the one stored at check
            // time.
            val data = FileToSendPath()
            data.setName(imagesinfoHolder!![position].getFileName())
            data.setPath(filePath)
            data.setType("Images")
            data.setSize(Constant.HumanReadable(imagesinfoHolder!![position].getSize()))
            imagesinfoHolder!![position].setChecked(isChecked)

            // When the activity holds no matching record, getRefference gives null and the !!
            // throw is caught, so nothing is removed.
            try { // it means it dont contain
                (holder.itemView.context as FileManagerActivity).mPathsList.remove((holder.itemView.context as FileManagerActivity).getRefference(data)!!)
            } catch (e: java.lang.NullPointerException) {
            }
            AuthAppUtils.transferedListToCloudNew.remove(
                AuthAppUtils.getRefferenceForPreparedList(data))

            imagesinfoHolder!![position] = ImageInformation(imagesinfoHolder!![position].getUri()!!,
                imagesinfoHolder!![position].getFileName(),
                imagesinfoHolder!![position].getSize(),
                false,
                imagesinfoHolder!![position].getPath())
            // The count drops here whether or not a record was found above.
            count--
        }
        onItemSizeCalculate(count.toString())
        (holder.itemView.context as FileManagerActivity).UpdateView()
    }

    /**
     * Selects or clears all images; selecting resets count to the list size without adding an
     * image already in the path list again, clearing subtracts one per image it removes.
     */
    fun toggleSelection(isChecked: Boolean) {
        if (isChecked) {
            // The count restarts at zero and rises once per image. For example, with 5 images of
            // which 2 are already listed, count becomes 5 and 3 records are added.
            count = 0
            if (imagesinfoHolder != null && imagesinfoHolder!!.size > 0) {
                for (i in 0 until imagesinfoHolder!!.size) {
                    imagesinfoHolder!![i].setChecked(isChecked)
                    val data = FileToSendPath()
                    data.setName(imagesinfoHolder!![i].getFileName())
                    data.setPath(imagesinfoHolder!![i].getPath())
                    data.setSize(Constant.HumanReadable(imagesinfoHolder!![i].getSize()))
                    data.setType("Images")
                    count++
                    if ((context as FileManagerActivity).getRefference(data) == null) {
                        (context as FileManagerActivity).mPathsList.add(data)
                        AuthAppUtils.transferedListToCloudNew.add(data)
                    }
                }
            }
        } else {
            if (imagesinfoHolder != null && imagesinfoHolder!!.size > 0) {
                for (i in 0 until imagesinfoHolder!!.size) {
                    imagesinfoHolder!![i].setChecked(isChecked)
                    val data = FileToSendPath()
                    data.setName(imagesinfoHolder!![i].getFileName())
                    data.setPath(imagesinfoHolder!![i].getPath())
                    data.setSize(Constant.HumanReadable(imagesinfoHolder!![i].getSize()))
                    data.setType("Images")
                    (context as FileManagerActivity).getRefference(data)?.let {
                        // The count falls only for images whose record the activity holds.
                        // Starting at 5 with 3 of them found, it ends at 2.
                        count--
                        (context as FileManagerActivity).mPathsList.remove(it)
                    }
                    // The cloud list is cleared per image independently of whether the activity
                    // list held it.
                    AuthAppUtils.transferedListToCloudNew.remove(
                        AuthAppUtils.getRefferenceForPreparedList(data))
                }
            }
        }
        onItemSizeCalculate(count.toString())
        (context as FileManagerActivity).UpdateView()
        // Every row is rebound so all checkboxes show the new flags.
        notifyDataSetChanged()
    }

}
