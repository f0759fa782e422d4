/*
 * Shows document files in a RecyclerView with one checkbox per row. It keeps the host
 * FileManagerActivity's mPathsList, the AuthAppUtils upload list and the name and sending lists
 * behind comm in step with which boxes are ticked. A row tap flips its checkbox, whose listener
 * calls updateSelection for that one file, while toggleSelection selects or clears every file at
 * once. Both build a FileToSendPath from the row's model and the path found by getRealPathFromURI,
 * then send the running count to onItemAddedToFinalList as a string, call UpdateView and rebind
 * the whole list.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.RecyclerView
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.activities.FileManagerActivity
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.UploadFiles
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.models.FilesModel
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Constant
import kotlin.text.endsWith

/**
 * toggleSelection casts this context and updateSelection casts the row view's context to
 * FileManagerActivity, so either throws ClassCastException when that context is of another kind.
 */
class DocsAdapter(
    private var filesList: List<FilesModel>, var context: Context, val comm: ListSizeChanged, val onItemAddedToFinalList: OnItemAddedToFinalList
) : RecyclerView.Adapter<DocsAdapter.FilesViewHolder>()
{
    private var c4: Boolean = false
    /**
     * Number of files this adapter counts as selected: updateSelection adds or subtracts one, and
     * toggleSelection resets it when checking and lowers it once per stored path it removes when
     * unchecking.
     */
    var count = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocsAdapter.FilesViewHolder
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_docs, parent, false)
        return FilesViewHolder(view)
    }
    class FilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val main: RelativeLayout = itemView.findViewById(R.id.main)
        val check: CheckBox = itemView.findViewById(R.id.file_check)
        val img: ImageView = itemView.findViewById(R.id.imageView11)
        val size: TextView = itemView.findViewById(R.id.doc_size)
        val name: TextView = itemView.findViewById(R.id.doc_name)
    }

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int)
    {

        holder.name.text = filesList[position].fileName
        holder.name.isSelected = true
        // A row shows checked if its model flag is set or its name is in the shared selection; a
        // name match can turn the box on but never off.
        holder.check.isChecked = filesList[position].check
        if (comm.getSelectedfileName() != null)
        {
            // Names are compared as strings, so two files with the same name are both shown
            // checked when either is selected.
            for (s in comm.getSelectedfileName())
            {
                if (s.equals(filesList[position].fileName))
                {
                    holder.check.isChecked = true
                }
            }
        }
        // Rows are not recycled, so every position gets its own view and listeners
        holder.setIsRecyclable(false)
        // Tapping anywhere in the row toggles the box, which runs the change listener below just
        // as a tap on the box does.
        holder.main.setOnClickListener { holder.check.isChecked = !holder.check.isChecked }

        // Pick the icon by file extension
        if (filesList[position].fileName!!.endsWith(".pdf"))
            holder.img.setImageResource(R.drawable.pdf_icon)
        if (filesList[position].fileName!!.endsWith(".doc"))
            holder.img.setImageResource(R.drawable.doc_icon)
        if (filesList[position].fileName!!.endsWith(".ppt"))
            holder.img.setImageResource(R.drawable.ppt_icon)
        // Suffix checks are case-sensitive, so "A.PDF" or a name matching none of them keeps
        // whatever image the view already has; a null fileName throws NullPointerException.
        if (filesList[position].fileName!!.endsWith(".zip") || filesList[position].fileName!!.endsWith(".rar"))
            holder.img.setImageResource(R.drawable.zip_icon)
        holder.size.text = Constant.HumanReadable(filesList[position].fileSize)
        // The listener is attached after the checked state is restored above, so that restore does
        // not run this binding's listener; position is captured from this bind.
        holder.check.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                updateSelection(position, holder, isChecked)
            }
            else
            {
                updateSelection(position, holder, isChecked)
            }
            // Rebinding every row re-reads the model flags and the shared name selection, so other
            // rows reflect the change too.
            notifyDataSetChanged()
        }
    }

    fun onItemSizeCalculate(
        size: String
    )
    {
        // The count arrives already turned into a string, for example "3".
        onItemAddedToFinalList.onAdded(size)
    }

    override fun getItemCount(): Int
    {
        return filesList.size
    }

    /**
     * Runs the loader query synchronously on the calling thread and returns the DATA column of the
     * first row, or "" for an empty result or a null path. A null cursor or a missing column
     * throws instead of returning.
     */
    private fun getRealPathFromURI(contentUri: Uri): String
    {
        val proj = arrayOf(MediaStore.Files.FileColumns.DATA)
        val loader = CursorLoader(context, contentUri, proj, null, null, null)
        val cursor = loader.loadInBackground()
        val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        val result = if (cursor.moveToFirst()) cursor.getString(column_index) else null
        cursor.close()
        return result ?: ""
    }

    /**
     * Checking refills the shared name selection and sending list and resets count before adding
     * every file, so count ends equal to the list size. Unchecking empties both and takes one off
     * count for each file that was in the path list, so it ends at 0.
     */
    fun toggleSelection(isChecked: Boolean)
    {
        if (isChecked)
        {
            // The name selection and sending list are refilled for every file below; a file
            // already in mPathsList and transferedListToCloudNew is not added to them again.
            comm.getSelectedfileName().clear()
            comm.get_SendingItemsList().clear()
            // Resetting first makes count equal the number of files, not an addition to earlier
            // picks; for example, three files with one path already stored give count 3 while
            // mPathsList gains only two entries.
            count = 0
            if (filesList != null)
            {
                if (filesList.size > 0)
                {
                    for (i in filesList.indices)
                    {
                        filesList[i].check = isChecked
                        val path = FileToSendPath()
                        path.name = filesList[i].fileName
                        // Each file costs one synchronous content query on the calling thread.
                        val realPathFromURI = getRealPathFromURI(filesList[i].fileURI)

                        path.path = realPathFromURI
                        path.size = (Constant.HumanReadable(filesList[i].fileSize))
                        path.type = "Files"
                        count++

                        (context as FileManagerActivity).apply{
                            if (getRefference(path) == null) {
                                mPathsList.add(path)
                                AuthAppUtils.transferedListToCloudNew.add(path)
                            }
                        }
                        comm.get_SendingItemsList().add(UploadFiles(filesList[i].fileName, filesList[i].fileSize, filesList[i].fileURI, "", false))
                        comm.getSelectedfileName().add(filesList[i].fileName)

                    }
                }
            }

        }
        else
        {
            if (filesList != null)
            {
                if (filesList.size > 0)
                {
                    for (i in filesList.indices)
                    {
                        filesList[i].check = isChecked
                        val path = FileToSendPath()
                        path.name = filesList[i].fileName
                        val realPathFromURI = getRealPathFromURI(filesList[i].fileURI)

                        path.path = realPathFromURI
                        path.size = (Constant.HumanReadable(filesList[i].fileSize))
                        path.type = "Files"
                        (context as FileManagerActivity).apply{
                            // Removal relies on getRefference finding the stored entry that
                            // matches this freshly built path; a new FileToSendPath is not the
                            // same object as the one added. A file not in the list is skipped.
                            getRefference(path)?.let { count--; mPathsList.remove(it) }
                            // The upload-list entry is looked up separately through AuthAppUtils,
                            // and the remove call runs for every file whether or not that lookup
                            // finds one.
                            AuthAppUtils.transferedListToCloudNew.remove(AuthAppUtils.getRefferenceForPreparedList(path))
                        }

                    }
                }
            }
            // Emptying both lists after the loop, with every model flag now false, makes every row
            // bind unchecked.
            comm.getSelectedfileName().clear()
            comm.get_SendingItemsList().clear()
        }
        // Reported after either branch; with an empty filesList, checking reports "0" and
        // unchecking reports count unchanged.
        onItemSizeCalculate(count.toString())
        (context as FileManagerActivity).UpdateView()
        notifyDataSetChanged()
    }


    // Adds the item at position to the transfer lists when checked, removes it when unchecked
    private fun updateSelection(position: Int, holder: FilesViewHolder, isChecked: Boolean)
    {
        // The model flag is set before the list updates, so a later bind shows the new state even
        // if the unchecking steps below are cut short.
        filesList[position].check = isChecked
        if (isChecked)
        {
            val realPathFromURI = getRealPathFromURI(filesList[position].fileURI)
            val path = FileToSendPath()
            path.name = filesList[position].fileName
            path.path = realPathFromURI
            path.type = "Files"
            path.size = (Constant.HumanReadable(filesList[position].fileSize))

            (holder.itemView.context as FileManagerActivity).apply {
                // Added directly, without the getRefference lookup that toggleSelection uses
                // before adding.
                mPathsList.add(path)
                AuthAppUtils.transferedListToCloudNew.add(path)
            }
            val files = UploadFiles(
                filesList[position].fileName, filesList[position].fileSize,
                filesList[position].fileURI,
                "", false
            )
            comm.get_SendingItemsList().add(files)
            comm.getSelectedfileName().add(filesList.get(position).fileName)
            // For example, count 2 becomes 3 and onAdded receives "3".
            count += 1
            onItemSizeCalculate(count.toString())
            (holder.itemView.context as FileManagerActivity).UpdateView()
        }
        else
        {
                val path = FileToSendPath()
                val realPathFromURI = getRealPathFromURI(filesList[position].fileURI)

                path.name = filesList[position].fileName
                path.path = realPathFromURI
                path.type = "Files"
                path.size = (Constant.HumanReadable(filesList[position].fileSize))
                // An IndexOutOfBoundsException anywhere in this block skips every step after it,
                // including the count decrement, the report and UpdateView.
                try
                {
                    try
                    {
                        // getRefference(path)!! throws NullPointerException when no stored entry
                        // matches; the inner catch swallows it so the upload list, comm lists and
                        // count are still updated.
                        if ((holder.itemView.context as FileManagerActivity).mPathsList != null)
                        {
                            (holder.itemView.context as FileManagerActivity).mPathsList.remove((holder.itemView.context as FileManagerActivity).getRefference(path)!!)
                        }
                    }
                    catch (e: NullPointerException)
                    {

                    }

                    AuthAppUtils.transferedListToCloudNew.remove(AuthAppUtils.getRefferenceForPreparedList(path))
                    val files = UploadFiles(
                        filesList[position].fileName, filesList[position].fileSize,
                        filesList[position].fileURI,
                        "", false
                    )
                    // List removal compares by equals, so an entry is dropped only if one equals
                    // this newly built UploadFiles.
                    comm.get_SendingItemsList().remove(files)
                    comm.getSelectedfileName().remove((filesList.get(position).fileName))
                    // For example, count 3 becomes 2 and onAdded receives "2".
                    count -= 1
                    onItemSizeCalculate(count.toString())
                    (holder.itemView.context as FileManagerActivity).UpdateView()
                }
                catch (e: IndexOutOfBoundsException)
                {

                }
        }
    }
}
