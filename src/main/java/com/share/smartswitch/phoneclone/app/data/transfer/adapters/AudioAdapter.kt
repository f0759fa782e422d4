/*
 * Shows songs as checkable rows with their name and human-readable size, and keeps the send lists
 * in step with the ticks. Checking a row builds a FileToSendPath from the song's MediaStore file
 * path. It adds that entry to the hosting FileManagerActivity's mPathsList and to
 * AuthAppUtils.transferedListToCloudNew, and unchecking removes the matching stored entries. After
 * every change, count goes out as a string through onItemAddedToFinalList and the activity's
 * UpdateView runs. Both the constructor Context and each row's context are cast to
 * FileManagerActivity, so the adapter only works inside that activity.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.RecyclerView

import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.activities.FileManagerActivity
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.models.MusicModel
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Constant

class AudioAdapter(
    private val musiclist: MutableList<MusicModel>,
    private val context: Context,
    val comm: ListSizeChanged,
    val onItemAddedToFinalList: OnItemAddedToFinalList
) :

    RecyclerView.Adapter<AudioAdapter.MusicViewHolder>() {
    /**
     * Number of songs this adapter has put into the send lists, raised and lowered by
     * updateSelection and recomputed by toggleSelection.
     */
    var count = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioAdapter.MusicViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_audio, parent, false)
        return MusicViewHolder(view)
    }


    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // Marking the TextView selected is what lets a marquee ellipsize scroll a long title.
        holder.name.isSelected = true
        // The stored flag is applied before this binding's change listener is attached, so
        // restoring it does not run updateSelection through that listener.
        holder.check.isChecked = musiclist[position].checked
        // A non-recyclable holder is never handed to another position, which keeps the position
        // captured by the listeners below tied to this row.
        holder.setIsRecyclable(false)
        holder.name.text=musiclist[position].musicName
        holder.size.text= Constant.HumanReadable(musiclist[position].musicSize)
        // Tapping anywhere on the row flips the box, which fires the change listener, so row taps
        // and box taps take the same path.
        holder.parent.setOnClickListener{
            holder.check.isChecked=!holder.check.isChecked
        }

        holder.check.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                updateSelection(position,holder,isChecked)
            } else {
                updateSelection(position,holder,isChecked)
            }
            // Every row is rebound after a change so all ticks are redrawn from musiclist.
            notifyDataSetChanged()
        }

    }

    fun onItemSizeCalculate(size: String) {
        onItemAddedToFinalList.onAdded(size)
    }


    override fun getItemCount(): Int {
        return musiclist.size
    }

    class MusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check: CheckBox
        val name: TextView
        val size: TextView
        val parent: RelativeLayout

        init {
            check = itemView.findViewById(R.id.music_check)
            name = itemView.findViewById(R.id.music_name)
            size = itemView.findViewById(R.id.music_size)
            parent = itemView.findViewById(R.id.main)

        }
    }
    /**
     * Looks up the file-system path in the MediaStore DATA column for the first row the URI
     * returns, or "" when no row (or no path) comes back. The query runs on the calling thread,
     * and a null cursor fails at the non-null assertion.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        val proj = arrayOf(MediaStore.Audio.Media.DATA)

        val loader = CursorLoader(context, contentUri, proj, null, null, null)
        val cursor = loader.loadInBackground()

        val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        val result = if (cursor.moveToFirst()) cursor.getString(column_index) else null
        cursor.close()
        return result ?: ""
    }

    /**
     * Both branches build an entry shaped the same way from the song. Example: ticking two songs
     * sends "1" then "2", and unticking one then sends "1".
     */
    private fun updateSelection(position: Int,holder: AudioAdapter.MusicViewHolder,isChecked: Boolean) {
        if (isChecked) {
            val filePath = getRealPathFromURI(musiclist[position].musicURI)
            val fileToSend = FileToSendPath()
            fileToSend.name = musiclist[position].musicName.toString()
            fileToSend.path = filePath
            fileToSend.type = "Music"
            fileToSend.size = Constant.HumanReadable(musiclist[position].musicSize)
            (holder.itemView.context as FileManagerActivity).mPathsList.add(fileToSend)
            AuthAppUtils.transferedListToCloudNew.add(fileToSend)
            // The element is replaced by a copy with checked set to true, so later binds restore
            // the tick.
            musiclist[position] = MusicModel(musiclist[position].musicName,musiclist[position].musicURI,musiclist[position].musicSize,true)
            count++
            onItemSizeCalculate(count.toString())
            (holder.itemView.context as FileManagerActivity).UpdateView()

        } else {
            val filePath = getRealPathFromURI(musiclist[position].musicURI)
            val fileToSend = FileToSendPath()
            fileToSend.name = musiclist[position].musicName.toString()
            fileToSend.path = filePath
            fileToSend.type = "Music"
            fileToSend.size = Constant.HumanReadable(musiclist[position].musicSize)
            // The freshly built entry is a new object, so the activity is asked for its stored
            // matching instance; the assertion requires the song to already be in mPathsList.
            val item: FileToSendPath =
                (holder.itemView.context as FileManagerActivity).getRefference(fileToSend)!!
            (holder.itemView.context as FileManagerActivity).mPathsList.remove(item)
            // The shared prepared list is searched the same way for its own matching instance
            // before removal.
            val preparedItemToRemove = AuthAppUtils.getRefferenceForPreparedList(fileToSend)
            AuthAppUtils.transferedListToCloudNew.remove(preparedItemToRemove)
            musiclist[position] = MusicModel(musiclist[position].musicName,musiclist[position].musicURI,musiclist[position].musicSize,false)
            count--
            onItemSizeCalculate(count.toString())
            (holder.itemView.context as FileManagerActivity).UpdateView()
        }


    }

    /**
     * Selecting all resets count to 0 and then counts every row, so five songs give a count of 5
     * whatever was checked before; a song already in the send lists is not added again.
     * Deselecting takes one off for each row that was in the send lists, so it ends at 0.
     */
    fun toggleSelection(isChecked: Boolean) {
        if (isChecked) {
            count = 0
            if (musiclist.size > 0) {
                for (i in musiclist.indices) {
                    // Here the flag is set in place on the existing model, unlike the copy made in
                    // updateSelection.
                    musiclist[i].checked = isChecked
                    val filePath = getRealPathFromURI(musiclist[i].musicURI)
                    val fileToSend = FileToSendPath()
                    fileToSend.name = musiclist[i].musicName
                    fileToSend.path = filePath
                    fileToSend.size = Constant.HumanReadable(musiclist[i].musicSize)
                    fileToSend.type = "Music"
                    count++
                    if ((context as FileManagerActivity).getRefference(fileToSend) == null) {
                        (context as FileManagerActivity).mPathsList.add(fileToSend)
                        AuthAppUtils.transferedListToCloudNew.add(fileToSend)
                    }
                }
            }
        } else {
            if (musiclist.size > 0) {
                for (i in musiclist.indices) {
                    musiclist[i].checked = isChecked
                    val filePath = getRealPathFromURI(musiclist[i].musicURI)
                    val fileToSend = FileToSendPath()
                    fileToSend.name = musiclist[i].musicName
                    fileToSend.path = filePath
                    fileToSend.size = Constant.HumanReadable(musiclist[i].musicSize)
                    fileToSend.type = "Music"
                    (context as FileManagerActivity).getRefference(fileToSend)?.let { item ->
                        count--
                        (context as FileManagerActivity).mPathsList.remove(item)
                    }
                    // Removal from the prepared list is attempted for every row, whether or not
                    // the activity list held a match.
                    val preparedItemToRemove = AuthAppUtils.getRefferenceForPreparedList(fileToSend)
                    AuthAppUtils.transferedListToCloudNew.remove(preparedItemToRemove)
                }
            }
        }
        // The total goes out once after the loop, followed by the activity refresh and a full
        // rebind.
        onItemSizeCalculate(count.toString())
        (context as FileManagerActivity).UpdateView()
        notifyDataSetChanged()
    }
}
