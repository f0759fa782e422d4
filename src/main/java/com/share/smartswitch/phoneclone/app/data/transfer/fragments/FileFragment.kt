/*
 * Lists document and archive files from the device's external media store and shows them in a
 * two-column grid for selection. The fragment gets its ListSizeChanged callback from the host
 * activity, binds a DocsAdapter, and wires a select-all checkbox that forwards to whichever
 * adapter is current. populateData runs onload on an IO coroutine once the lifecycle is started,
 * then swaps in the loaded list and a new adapter on the main thread. The adapter reports
 * selection counts back through onAdded, which updates the summary text.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.DocsAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.FilesModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemAddedToFinalList so it can pass itself to DocsAdapter as the selection-count
 * callback.
 */
class FileFragment : Fragment(), OnItemAddedToFinalList {
    /**
     * Reassigned to the list returned by onload on each load, so an adapter built earlier keeps
     * the earlier list object.
     */
    var fileList: MutableList<FilesModel> = ArrayList()
    var comm: ListSizeChanged? = null
    /**
     * Reassigned after every load; the checkbox listener reads this property when it fires, so it
     * always toggles the newest adapter.
     */
    lateinit var adapter: DocsAdapter
    private lateinit var fragment_view: View
    lateinit var loader: ProgressBar
    lateinit var onItemAddedToFinalList: OnItemAddedToFinalList

    companion object {
        fun newInstance(): FileFragment =
            FileFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Fails with a ClassCastException if the host activity does not implement
            // ListSizeChanged, because the adapter needs it through comm!!.
            comm = activity as ListSizeChanged
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }
        // Routes the adapter's selection callbacks to onAdded below.
        onItemAddedToFinalList = this

        // Installs a VM policy built with no detections, replacing whatever process-wide VM policy
        // was set before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Built over the still-empty list so the lateinit adapter is set before the checkbox can
        // fire; without it, toggling before the load finished would throw.
        adapter =
            DocsAdapter(fileList, requireContext(), comm!!, onItemAddedToFinalList)


        // Tapping the row flips the checkbox, which then triggers the listener below.
        requireView().findViewById<LinearLayout>(R.id.checkboxLinearLayoutFiles).setOnClickListener {
            requireView().findViewById<CheckBox>(R.id.checkboxTextFiles).isChecked =
                !requireView().findViewById<CheckBox>(R.id.checkboxTextFiles).isChecked
        }
        requireView().findViewById<CheckBox>(R.id.checkboxTextFiles)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (adapter == null) return@setOnCheckedChangeListener
                try {
                    // Any exception from the adapter is only logged, so a failed toggle leaves the
                    // checkbox state and selection out of step.
                    adapter.toggleSelection(isChecked)
                } catch (e: java.lang.Exception) {
                    Log.d("exception", "" + e)
                }
            }

        loader = view.findViewById<ProgressBar>(R.id.filesProgressLoader)
        populateData(".pdf", ".doc", ".ppt", ".zip")
        clicks()
    }

    private fun populateData(pdfExt: String, docExt: String, pptExt: String, zipExt: String) {
        // Shows the spinner and hides the empty-state view before the background load starts.
        loader.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.not_found).visibility = View.GONE

        lifecycleScope.launch(Dispatchers.IO)
        {
            // Holds the block until the lifecycle is at least STARTED, and lifecycleScope cancels
            // it when the fragment is destroyed.
            whenStarted {
                fileList.clear()
                // The query runs on IO and the coroutine waits for its list before touching any
                // views.
                val deferred = async(Dispatchers.IO) {
                    onload(requireContext(), pdfExt, docExt, pptExt, zipExt)
                }
                fileList = deferred.await()
                // View and adapter changes must happen on the main thread.
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    adapter =
                        DocsAdapter(fileList, requireContext(), comm!!, onItemAddedToFinalList)
                    requireView().findViewById<RecyclerView>(R.id.files_recycler).layoutManager =
                        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    requireView().findViewById<RecyclerView>(R.id.files_recycler).adapter = adapter

                    // An empty result, such as no matching files or a null cursor, shows the
                    // not_found view instead of a blank grid.
                    if (fileList.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.not_found).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.not_found).visibility =
                            View.GONE
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragment_view = inflater.inflate(R.layout.fragment_file, container, false)
        return fragment_view
    }

    /**
     * Returns an empty list when the query yields no cursor. Rows are kept in query order, so the
     * newest files come first.
     */
    suspend fun onload(
        act: Context,
        pdfExt: String,
        docExt: String,
        pptExt: String,
        zipExt: String
    ): MutableList<FilesModel> {
        var mFileList: MutableList<FilesModel> = ArrayList()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.TITLE
        )
        // Excludes only the image and video media types, so audio and other rows still pass and
        // are filtered by file name below.
        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                " AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val cursor: Cursor? = act.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            null,
            sortOrder
        )
        if (cursor != null) {
            // If the cursor throws IllegalStateException, iteration stops and the rows collected
            // so far are returned; the cursor is closed either way.
            try {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    val fileSize =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                    val fileId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    // Appends the row id to the external files URI, so id 42 gives that URI
                    // followed by "/42".
                    val contentUri = Uri.parse(
                        MediaStore.Files.getContentUri("external").toString() + "/" + fileId
                    )
                    // The File is used only for its name; nothing is read from disk.
                    val file = File(path)
                    // Each branch runs only if its parameter equals the literal extension. A name
                    // can end with only one of these suffixes, so a row is added at most once. The
                    // matching is case-sensitive and exact: "A.PDF" and "b.docx" are both skipped.
                    if (pdfExt == ".pdf") {
                        if (file.name.endsWith(".pdf")) {
                            // SIZE is in bytes and the test is strict, so a file of exactly
                            // 30728640 bytes is left out.
                            if (fileSize < 30728640) {
                                val model = FilesModel(
                                    file.name, contentUri, fileSize,false
                                )
                                mFileList.add(model)
                            }
                        }
                    }
                    if (docExt == ".doc") {
                        if (file.name.endsWith(docExt)) {
                            if (fileSize < 30728640) {
                                val model = FilesModel(
                                    file.name, contentUri, fileSize,false
                                )
                                mFileList.add(model)
                            }
                        }
                    }
                    if (pptExt == ".ppt") {
                        if (file.name.endsWith(pptExt)) {
                            if (fileSize < 30728640) {
                                val model = FilesModel(
                                    file.name, contentUri, fileSize,false
                                )
                                mFileList.add(model)
                            }
                        }
                    }
                    if (zipExt == ".zip") {
                        // This branch also takes .rar files and allows a larger size, under
                        // 70728640 bytes.
                        if (file.name.endsWith(".zip") || file.name.endsWith(".rar")) {
                            if (fileSize < 70728640) {
                                val model = FilesModel(
                                    file.name, contentUri, fileSize,false
                                )
                                mFileList.add(model)
                            }
                        }
                    }
                }
            } catch (ignore: IllegalStateException) {
            } finally {
                cursor.close()
            }
        }
        return mFileList
    }

    /**
     * Starts another full load with the same four extensions.
     */
    private fun clicks() {
        populateData(".pdf", ".doc", ".ppt", ".zip")
    }

    /**
     * Shows the count string supplied by the adapter, such as "3 Files ready to backup.".
     */
    override fun onAdded(size: String) {
        requireView().findViewById<TextView>(R.id.tv_selectedfileFiles).text = "$size Files ready to backup."
    }
}
