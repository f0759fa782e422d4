/*
 * Shows a read-only list of FileToSendPath entries, each row with its name, size text, type text
 * and an icon chosen from the type string. The adapter also implements ProgressListener, and its
 * own onProgressChanged only logs. onProgressListener starts out as the adapter itself. Each bind
 * replaces it with a listener that stops progressView's animation.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ProgressListener
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath

class ConfirmedFilesAdapter(context: Context, selectedList: List<FileToSendPath>, val fileType: String, val onProgressListener1: ProgressListener) : RecyclerView.Adapter<ConfirmedFilesAdapter.ViewHolder>(),ProgressListener {
   val selectedList: List<FileToSendPath> = selectedList
        var sub_folder_name = ""
        /**
         * After the first bind this holds the listener made by the most recently bound row, not
         * the adapter.
         */
        var onProgressListener: ProgressListener? = this
        /**
         * Must be assigned before a row-made listener is called, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var progressView : CircularProgressView


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_upload_files, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(selectedList[position], fileType)

    }

    override fun getItemCount(): Int {
        return selectedList.size
    }

    /**
     * Declared inner so binding can reassign the adapter's onProgressListener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(fileTransfer: FileToSendPath, fileType: String) {
            // The views are looked up again on every bind rather than cached in the holder.
            val tvFileName = itemView.findViewById<TextView>(R.id.tvFileNameAdapter)
            val fileSize = itemView.findViewById<TextView>(R.id.tvFileSizeAdapter)
            val fileImage = itemView.findViewById<AppCompatImageView>(R.id.ivPictureAdapter)
            val tvFileType = itemView.findViewById<TextView>(R.id.tvFileType)

            onProgressListener = object : ProgressListener {
                override fun onProgressChanged(progress: Boolean) {
                   progressView.stopAnimation()
                    Log.e("checkProgress",""+progress)
                }
            }


            tvFileName.text = fileTransfer.name
            fileSize.text = fileTransfer.size.toString()
            tvFileType.text = fileTransfer.type.toString()
            // Selecting the name lets a marquee ellipsize scroll it.
            tvFileName.isSelected = true

            // The type is matched exactly and case-sensitively; any other value leaves whatever
            // image the view already shows.
            when (fileTransfer.type) {
                "Images" -> {

                    fileImage.setImageResource(R.drawable.ic_icon_images)
                }
                "Apps" -> {

                    fileImage.setImageResource(R.drawable.apps_new)
                }
                "Music" -> {

                    fileImage.setImageResource(R.drawable.ic_icon_music)
                }
                "Videos" -> {

                    fileImage.setImageResource(R.drawable.ic_icon_videos)
                }
                "Files" -> {

                    fileImage.setImageResource(R.drawable.ic_icon_docs)
                }

            }

        }
    }

    /**
     * Only logs the value; stopping the animation happens in the listener each row creates.
     */
    override fun onProgressChanged(progress: Boolean) {
        Log.e("ConfirmedFiles", "Progress: $progress")
    }


}
