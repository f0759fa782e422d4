/*
 * Shows video thumbnails with checkboxes and keeps two send lists in step with the user's picks:
 * the host activity's mPathsList and AuthAppUtils.transferedListToCloudNew. Picking a row builds a
 * FileToSendPath from the video's name, resolved file path, readable size and type "Videos", and
 * adds it to both lists. Unpicking rebuilds the same entry so the stored reference can be found
 * and removed. After each change the running count goes to onItemAddedToFinalList and the
 * activity's UpdateView runs. The context is cast to FileManagerActivity throughout, so the
 * adapter must be built with that activity.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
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
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.VideoDetails
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Constant

class VideoAdapter(
    var VideoInfoHolder: ArrayList<VideoDetails> = ArrayList(),
    private val context: Context,
    val comm: ListSizeChanged,
    val onItemAddedToFinalList: OnItemAddedToFinalList
) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    /**
     * Selected-item count reported through onItemAddedToFinalList; select-all resets it to the
     * list size, deselect-all subtracts one for each video it removes from the lists.
     */
    var count = 0
    var c3 = false
    /**
     * Sends the selected count, as text, to the item-added listener; each selection path reports
     * through here.
     */
    fun onItemSizeCalculate(size: String) {
        onItemAddedToFinalList.onAdded(size)
    }
    /**
     * Holds the thumbnail and checkbox of one layout_video row.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val Image: ImageView = itemView.findViewById(R.id.bucket_image)
        val check: CheckBox = itemView.findViewById(R.id.imagecheckbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_video, parent, false)
        return VideoViewHolder(itemView)
    }

    /**
     * Selects or clears every row at once. On select, count restarts at 0 and rises once per
     * video, so five videos report "5" even if two were already picked. The getRefference check
     * keeps an already-picked video from being added twice.
     */
    fun toggleSelection(isChecked: Boolean) {
        if (isChecked) {
            count = 0
            if (VideoInfoHolder != null) {
                if (VideoInfoHolder.size > 0) {
                    for (i in VideoInfoHolder.indices) {
                        VideoInfoHolder[i].checked = isChecked
                        val fileToSend = FileToSendPath()
                        fileToSend.name = VideoInfoHolder[i].videoName
                        // Every row needs a non-null uri, and each one costs a MediaStore query to
                        // resolve its path.
                        fileToSend.path = getRealPathFromURI(VideoInfoHolder[i].uri!!)
                        fileToSend.size = Constant.HumanReadable(VideoInfoHolder[i].size)
                        fileToSend.type = "Videos"
                        count += 1
                        if ((context as FileManagerActivity).getRefference(fileToSend) == null) {
                            (context as FileManagerActivity).mPathsList.add(fileToSend)
                            AuthAppUtils.transferedListToCloudNew.add(fileToSend)
                        }
                    }
                }
            }
        } else {
            if (VideoInfoHolder != null) {
                if (VideoInfoHolder.size > 0) {
                    for (i in VideoInfoHolder.indices) {
                        VideoInfoHolder[i].checked = isChecked
                        val fileToSend = FileToSendPath()
                        fileToSend.name = VideoInfoHolder[i].videoName
                        fileToSend.path = getRealPathFromURI(VideoInfoHolder[i].uri!!)
                        fileToSend.size = Constant.HumanReadable(VideoInfoHolder[i].size)
                        fileToSend.type = "Videos"
                        // Removals are matched by rebuilding the same name, path, size and type
                        // and asking for the stored reference; a video not in the list is skipped.
                        (context as FileManagerActivity).getRefference(
                            fileToSend
                        )?.let {
                            count -= 1
                            (context as FileManagerActivity).mPathsList.remove(it)
                        }
                        // The cloud list is cleared of its matching entry whether or not the
                        // activity held one.
                        AuthAppUtils.transferedListToCloudNew.remove(
                            AuthAppUtils.getRefferenceForPreparedList(
                                fileToSend
                            )
                        )
                    }
                }
            }
        }
        // Reported once, after the loop, so the listener sees only the final count. The full
        // refresh then redraws every row with its new checked flag.
        onItemSizeCalculate(
            count.toString()
        )
        (context as FileManagerActivity).UpdateView()

        notifyDataSetChanged()
    }

    /**
     * The checkbox takes its state from the model's checked flag, so a rebind after a toggle shows
     * the stored selection.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.check.isChecked = VideoInfoHolder[position].checked
        // Holders are kept out of the recycle pool, so each row's listeners stay tied to the
        // position they were bound with.
        holder.setIsRecyclable(false)
        // Tapping the thumbnail flips the checkbox, which then runs the same change listener as a
        // direct tick.
        holder.Image.setOnClickListener { holder.check.isChecked = !holder.check.isChecked }
        Glide.with(context).load(VideoInfoHolder[position].path).placeholder(R.drawable.ic_icon_videos).centerCrop().into(holder.Image)
        // Both states go through updateSelection, and the whole list is redrawn after each change.
        holder.check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateSelection(position, holder, isChecked)
            } else {
                updateSelection(position, holder, isChecked)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return VideoInfoHolder.size
    }
    /**
     * Adds or removes one row's entry in both lists. It swaps in a VideoDetails copy with the new
     * checked flag and moves count by one. Removal expects the activity to hold a matching entry,
     * since the lookup result is unwrapped with !!.
     */
    private fun updateSelection(position: Int, holder: VideoViewHolder, isChecked: Boolean) {
        if (isChecked) {
            val filePath = getRealPathFromURI(VideoInfoHolder[position].uri!!)
            val fileToSend = FileToSendPath()
            fileToSend.name = VideoInfoHolder[position].videoName
            fileToSend.path = filePath
            fileToSend.type = "Videos"
            fileToSend.size = Constant.HumanReadable(VideoInfoHolder[position].size)
            (holder.itemView.context as FileManagerActivity).mPathsList.add(fileToSend)
            AuthAppUtils.transferedListToCloudNew.add(fileToSend)
            // A fresh VideoDetails keeps the uri, name, size and path and changes only the checked
            // flag.
            val updatedVideoDetails = VideoDetails(
                VideoInfoHolder[position].uri,
                VideoInfoHolder[position].videoName,
                VideoInfoHolder[position].size,
                true,
                VideoInfoHolder[position].path
            )
            // Pre-increment, so the reported text is the new count: 2 becomes "3".
            onItemSizeCalculate((++count).toString())
            VideoInfoHolder[position] = updatedVideoDetails
            (holder.itemView.context as FileManagerActivity).UpdateView()
        } else {
            val filePath = getRealPathFromURI(VideoInfoHolder[position].uri!!)
            val fileToSend = FileToSendPath()
            fileToSend.name = VideoInfoHolder[position].videoName
            fileToSend.path = filePath
            fileToSend.type = "Videos"
            fileToSend.size = Constant.HumanReadable(VideoInfoHolder[position].size)

            (holder.itemView.context as FileManagerActivity).mPathsList.remove(
                (holder.itemView.context as FileManagerActivity).getRefference(
                    fileToSend
                )!!
            )
            AuthAppUtils.transferedListToCloudNew.remove(
                AuthAppUtils.getRefferenceForPreparedList(
                    fileToSend
                )
            )

            val updatedVideoDetails = VideoDetails(
                VideoInfoHolder[position].uri,
                VideoInfoHolder[position].videoName,
                VideoInfoHolder[position].size,
                false,
                VideoInfoHolder[position].path
            )
            // Pre-decrement mirrors selection: 3 is reported as "2".
            onItemSizeCalculate((--count).toString())
            VideoInfoHolder[position] = updatedVideoDetails
            (holder.itemView.context as FileManagerActivity).UpdateView()
        }
    }

    // Resolves a content URI to its file path through the "_data" column
    private fun getRealPathFromURI(contentUri: Uri): String {
        // The projection has just the one data column, so the cursor carries a single field.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, contentUri, proj, null, null, null)
        // Calling loadInBackground directly runs the query on the current thread. The cursor it
        // returns must be non-null for the next line.
        val cursor = loader.loadInBackground()
        val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // Reads the first row only; an empty result or a null path gives "".
        val result: String? = if (cursor.moveToFirst()) cursor.getString(column_index) else null
        // The cursor is closed before returning, whether or not a row was read.
        cursor.close()
        return result ?: ""
    }
}
