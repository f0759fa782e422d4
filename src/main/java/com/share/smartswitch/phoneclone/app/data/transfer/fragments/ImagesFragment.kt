/*
 * Lists the device's images from MediaStore and shows them in a selectable grid, with a select-all
 * checkbox and a count of selected images. When the view is created, the fragment builds an empty
 * adapter, then loads images on an IO coroutine once the lifecycle reaches STARTED. It swaps in a
 * new adapter over the results on the main thread. The adapter gets both the host activity, as
 * ListSizeChanged, and this fragment, as OnItemAddedToFinalList, so it can report selection
 * changes back through onAdded.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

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
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.ImageAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.ImageDetails
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.ImageInformation
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemAddedToFinalList so it can pass itself to ImageAdapter as the listener for the
 * selected count.
 */
class ImagesFragment : Fragment(), OnItemAddedToFinalList {
    var comm: ListSizeChanged? = null
    private var fragment_view: View? = null
    /**
     * Replaced with the loaded list when the query finishes, not appended to, so the first adapter
     * keeps the empty list.
     */
    var imagesinfoHolder: ArrayList<ImageInformation> = ArrayList()
    /**
     * Created first over the empty list so the select-all listener has an adapter before loading
     * ends, then replaced by the one built over the results.
     */
    lateinit var imageBucketAdapter : ImageAdapter
    lateinit var onItemAddedToFinalList: OnItemAddedToFinalList
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragment_view = inflater.inflate(R.layout.fragment_images, container, false)
        return fragment_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The host activity must implement ListSizeChanged, otherwise the view cannot be set
            // up and a ClassCastException is rethrown.
            comm = activity as ListSizeChanged
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }

        // Installs a VM policy built with no detections, replacing any earlier policy for the
        // whole process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        onItemAddedToFinalList = this@ImagesFragment
        imageBucketAdapter = ImageAdapter(imagesinfoHolder, requireActivity(),comm!!,onItemAddedToFinalList)
        // Tapping the row flips the checkbox, which fires the change listener below, so both paths
        // end in toggleSelection.
        requireView().findViewById<LinearLayout>(R.id.checkboxLinearLayoutImages).setOnClickListener {
            requireView().findViewById<CheckBox>(R.id.checkboxText).isChecked = !requireView().findViewById<CheckBox>(R.id.checkboxText).isChecked
        }
        requireView().findViewById<CheckBox>(R.id.checkboxText).setOnCheckedChangeListener { buttonView, isChecked ->
            if (imageBucketAdapter != null) {
                try {
                    // Errors from the adapter are only logged, so a failed select-all leaves the
                    // checkbox state as toggled.
                    imageBucketAdapter.toggleSelection(isChecked)
                } catch (e: java.lang.Exception) {
                    Log.d("exception", "" + e)
                }
            }
        }


        val loader = view.findViewById<ProgressBar>(R.id.imagesProgressLoader)
        // The loader stays visible and the empty view hidden until the query result reaches the
        // main thread.
        loader.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.no_item).visibility = View.GONE
        val gridView = view.findViewById<RecyclerView>(R.id.galleryGridView)


        lifecycleScope.launch(Dispatchers.IO) {
            // whenStarted runs the block only while the lifecycle is at least STARTED and suspends
            // it otherwise, so the query does not begin before the fragment is started.
            whenStarted {
                val deferred = async(Dispatchers.IO) { onload() }
                imagesinfoHolder = deferred.await()
                // Views and the adapter may only be touched on the main thread, so all UI updates
                // are made inside this block.
                withContext(Dispatchers.Main) {
                    if (imagesinfoHolder.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility = View.VISIBLE
                    }
                    imageBucketAdapter = ImageAdapter(imagesinfoHolder, requireActivity(),comm!!,onItemAddedToFinalList)
                    gridView.layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)


                    (gridView.layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // The 6-span grid repeats a pattern every 5 items: positions 0 and
                                // 1 take 3 spans each (3+3=6, one row), then 2, 3 and 4 take 2
                                // each (2+2+2=6, one row). For example, position 7 gives 7 % 5 =
                                // 2, span 2.
                                return when (position % 5) {
                                    0, 1 -> 3
                                    2, 3, 4 -> 2
                                    else -> throw IllegalStateException("internal error")
                                }
                            }
                        }

                    gridView.adapter = imageBucketAdapter
                    loader.visibility = View.GONE


                    // Shows the empty view when the query returned no rows and hides it otherwise.
                    if (imagesinfoHolder.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Queries every column of external images, newest first by DATE_ADDED, and maps each row to an
     * unselected ImageInformation. It returns an empty list when the cursor is null or has no
     * rows.
     */
    suspend fun onload(): ArrayList<ImageInformation> {
        val list = ArrayList<ImageInformation>()
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val cursor = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for an absent column, while the DATA column uses
                // getColumnIndexOrThrow and throws IllegalArgumentException if it is missing.
                val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val titleColumn = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                val displayNameColumnn =
                    cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val nameColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val dateAddedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val DATA = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                do {
                    val absolutePathOfImage = cursor.getString(DATA)
                    val id = cursor.getLong(idColumn)
                    val title = cursor.getString(titleColumn)
                    val displayName = cursor.getString(displayNameColumnn)
                    val name = cursor.getString(nameColumn)
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val dateAdded =
                        cursor.getLong(dateAddedColumn) * 1000 // seconds to milliseconds
                    val size = cursor.getLong(sizeColumn)
                    // Builds the item's content URI by appending its id, so id 42 becomes
                    // EXTERNAL_CONTENT_URI followed by "/42".
                    val uri =
                        Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                            idColumn
                        ))
                    // ImageDetails is used only to derive the URI, file name and size passed on
                    // below.
                    var imageDetails = ImageDetails(
                        id,
                        title,
                        displayName,
                        name,
                        mimeType,
                        dateAdded,
                        size,
                        uri
                    )
                    // Every image starts unselected, and its file path is kept alongside the URI.
                    list.add(
                        ImageInformation(
                            imageDetails.getUri(),
                            imageDetails.getFileName(),
                            imageDetails.getSize(),
                            false,
                            absolutePathOfImage,
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ImagesFragment {
            return ImagesFragment()
        }
    }
    override fun onAdded(size: String) {
        // The adapter calls this with a count already converted to text, for example "3",
        // producing "3 Images ready to backup.".
        requireView().findViewById<TextView>(R.id.tv_selectedfileImages).text = size+" Images ready to backup."
    }
}
