/*
 * Shows cloud-stored files in a RecyclerView, one row per S3FilesModel, and tracks which rows the
 * user has ticked. Each bind strips the category folder from the title and picks a row icon from
 * the file_type string. For images it may also load a thumbnail with Glide from a URL built from
 * identityId and the title. Ticks go into two lists, multipleFilesArrayList and key_array, that
 * all rows share for the adapter's lifetime. After each change, setState tells onItemClicked
 * whether anything is selected and, if so, hands both lists on for restore, delete and share.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemClicked
import com.share.smartswitch.phoneclone.app.data.transfer.models.S3FilesModel
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import com.share.smartswitch.phoneclone.app.data.transfer.viewmodels.S3FilesViewModel

class S3FilesRecyclerAdapter(
    val viewModel: S3FilesViewModel,
    val arrayList: ArrayList<S3FilesModel>,
    val context: Context,
    val file_type: String,
    val identityId: String,
    var onItemClicked: OnItemClicked?
) : RecyclerView.Adapter<S3FilesRecyclerAdapter.S3FilesViewHolder>() {

    /**
     * Overwritten with file_type at the start of every bind, so it holds the empty string only
     * before the first row is bound.
     */
    var fileType: String = ""
    /**
     * Holds the folder of whichever row was bound last. A file_type outside the five handled
     * values leaves the previous value in place.
     */
    var folder_name: String = ""
    /**
     * Selected models in the order they were ticked. The bind restores each checkbox from
     * contains(), so membership follows S3FilesModel equality.
     */
    var multipleFilesArrayList: ArrayList<S3FilesModel> =
        ArrayList<S3FilesModel>()
    /**
     * Keys kept alongside the selected models, e.g. identityId "abc" with title "Images/a.jpg"
     * gives "protected/abc/Images/a.jpg". They are removed by equal string value on untick.
     */
    var key_array: ArrayList<String> = ArrayList<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): S3FilesViewHolder {
        val viewController =
            LayoutInflater.from(parent.context).inflate(R.layout.s3_files_item_list, parent, false)
        // Set marquee programmatically
        val textView = viewController.findViewById<TextView>(R.id.title)
        // A TextView marquee only scrolls while the view is selected.
        textView.isSelected = true
        return S3FilesViewHolder(viewController)
    }

    override fun onBindViewHolder(holder: S3FilesViewHolder, position: Int) {
        val s3FilesModel: S3FilesModel = arrayList[position]
        holder.bind(s3FilesModel)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        if (arrayList.size == 0) {
            Toast.makeText(context, "empty list from cloud.", Toast.LENGTH_LONG).show()
        }
        return arrayList.size
    }

    /**
     * An empty selection reports true alone. Otherwise it reports false and then passes the
     * adapter's own list objects, not copies, to the restore, delete and share callbacks.
     */
    fun setState() {
        if (multipleFilesArrayList.isEmpty()) {
            onItemClicked?.onClicked(true)
        } else {
            onItemClicked?.onClicked(false)
            onItemClicked?.onRestore(multipleFilesArrayList)
            onItemClicked?.onDelete(multipleFilesArrayList)
            onItemClicked?.onShare(key_array)
        }
    }

    inner class S3FilesViewHolder(val binding: View) : RecyclerView.ViewHolder(binding) {
        fun bind(s3FilesModel: S3FilesModel) {
            fileType = file_type
            var updatedTitle = ""

            Log.v("fileType", fileType)

            // replace removes every occurrence of the folder text, not only a leading one, e.g.
            // "Images/a.jpg" becomes "a.jpg". For any other fileType, updatedTitle stays empty and
            // the row shows no title.
            if (fileType == "image") {
                updatedTitle = s3FilesModel.title.replace("Images/", "")
                folder_name = "Images/"
                // When this flag is off, image rows show the generic type icon instead of a loaded
                // thumbnail.
                if (AuthAppUtils.is_aws_image) {
                    binding.findViewById<AppCompatImageView>(R.id.ivThumb).visibility = View.GONE
                    binding.findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
                    val circularProgressDrawable = CircularProgressDrawable(context)
                    circularProgressDrawable.strokeWidth = 7f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()
                    // Uses the full title with its folder prefix, the same path that key_array
                    // stores after "protected/".
                    val url =
                        "https://user-files-bucket.example/protected/" + identityId + "/" + s3FilesModel.title
                    Glide.with(context)
                        .load(url)
                        .placeholder(circularProgressDrawable)
                        .into(binding.findViewById<ImageView>(R.id.ivThumbImages))
                } else {
                    binding.findViewById<CardView>(R.id.cardView).visibility = View.GONE
                    binding.findViewById<AppCompatImageView>(R.id.ivThumb).visibility = View.VISIBLE
                }
            } else if (fileType == "video") {
                updatedTitle = s3FilesModel.title.replace("Videos/", "")
                folder_name = "Videos/"
            } else if (fileType == "audio") {
                updatedTitle = s3FilesModel.title.replace("Music/", "")
                folder_name = "Music/"
            } else if (fileType == "docs") {
                updatedTitle = s3FilesModel.title.replace("Files/", "")
                folder_name = "Files/"
            } else if (fileType == "apps") {
                updatedTitle = s3FilesModel.title.replace("Apps/", "")
                folder_name = "Apps/"
            }

            binding.findViewById<TextView>(R.id.title).text = updatedTitle

            // The listener is replaced on every bind, so each toggle acts on the model currently
            // bound to this row rather than on the one it was first created for. The old listener is
            // dropped before the box takes this model's tick, so a recycled row neither shows nor
            // changes the tick of the file it held before.
            binding.findViewById<CheckBox>(R.id.checkboxItem).setOnCheckedChangeListener(null)
            // Recycled rows take their tick from the shared selection, not from whatever the view
            // showed before.
            binding.findViewById<CheckBox>(R.id.checkboxItem).isChecked = multipleFilesArrayList.contains(s3FilesModel)
            binding.findViewById<CheckBox>(R.id.checkboxItem)
                .setOnCheckedChangeListener { _, isChecked: Boolean ->
                    if (isChecked) {
                        multipleFilesArrayList.add(s3FilesModel)
                        // The key is built the same way in both branches, so untick removes the
                        // string that tick added.
                        key_array.add("protected/" + identityId + "/" + s3FilesModel.title)
                        setState()
                        Log.d("CloudFileChecked", identityId)
                    } else {
                        key_array.remove("protected/" + identityId + "/" + s3FilesModel.title)
                        multipleFilesArrayList.remove(s3FilesModel)
                        setState()
                    }
                    Log.d(
                        "CloudFileSelection",
                        multipleFilesArrayList.toString()
                    )
                }

            // Tapping anywhere on the row flips the checkbox, which fires the listener above. Row
            // taps and box taps therefore update the selection the same way.
            binding.findViewById<RelativeLayout>(R.id.RelativeLayoutMain).setOnClickListener {
                binding.findViewById<CheckBox>(R.id.checkboxItem).isChecked =
                    !binding.findViewById<CheckBox>(R.id.checkboxItem).isChecked
            }

            // Set for every type, including image rows whose ivThumb may be hidden.
            binding.findViewById<AppCompatImageView>(R.id.ivThumb)
                .setImageResource(Utility.getSelectedFileTypeIconCloud(fileType))

        }
    }
}
