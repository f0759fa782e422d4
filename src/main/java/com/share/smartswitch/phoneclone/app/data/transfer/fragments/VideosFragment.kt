/*
 * Shows the device's videos from MediaStore in a grid and lets the user pick them for backup.
 * onCreateView inflates the layout, and onViewCreated then binds the host activity as a
 * ListSizeChanged and wires the select-all checkbox to the adapter. It also starts a coroutine
 * that waits until the fragment is started, builds the list through onload on an IO thread, and
 * attaches a fresh adapter on the main thread. The fragment passes itself to each adapter as
 * OnItemAddedToFinalList, so the adapter can report a count back through onAdded, which updates
 * the selection label.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import android.app.Activity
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
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.VideoAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.VideoDetails
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.VideoModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideosFragment: Fragment(), OnItemAddedToFinalList {
    lateinit var videoAdapter: VideoAdapter
    private var fragment_view: View? = null
    /**
     * This reference is replaced with the loaded list rather than filled in place, so the adapter
     * built before loading keeps the earlier empty list.
     */
    var VideoInfoHolder: ArrayList<VideoDetails> = ArrayList<VideoDetails>()
    /**
     * Set once in onViewCreated from the host activity and force-unwrapped when each adapter is
     * built.
     */
    var comm : ListSizeChanged?=null
    lateinit var gridView: RecyclerView
    lateinit var  onItemAddedToFinalList: OnItemAddedToFinalList
    lateinit var loader: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The cast throws if the host activity does not implement ListSizeChanged, and the
            // rethrow keeps that exception type.
            comm = activity as ListSizeChanged
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MyInterface ")
        }
        onItemAddedToFinalList=this

        // A VmPolicy built with no options enables no detections, so this replaces any
        // process-wide StrictMode VM policy with one that checks nothing.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        // An adapter is created here over the still-empty list so the lateinit field is
        // initialized before the checkbox listener below can run. It is replaced once loading
        // finishes.
        videoAdapter = VideoAdapter(VideoInfoHolder,requireActivity(),comm!!,onItemAddedToFinalList)
        // Tapping anywhere on the row flips the checkbox, which in turn fires the checked-change
        // listener registered next.
        requireView().findViewById<LinearLayout>(R.id.checkboxLinearLayoutVideos).setOnClickListener( {
            requireView().findViewById<CheckBox>(R.id.checkboxTextVideos).isChecked= !requireView().findViewById<CheckBox>(R.id.checkboxTextVideos).isChecked

        })
        requireView().findViewById<CheckBox>(R.id.checkboxTextVideos).setOnCheckedChangeListener { buttonView, isChecked ->
            if (videoAdapter != null) {
                try {
                    // Forwards the checkbox state to whichever adapter the field holds at that
                    // moment, so a toggle made before loading ends reaches the first, unattached
                    // adapter.
                    videoAdapter.toggleSelection(isChecked)

                } catch (e: Exception) {
                    Log.d("exception","$e")
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.no_item).visibility=View.GONE

        // The loader stays visible from here until the loaded adapter is attached.
        loader=view.findViewById(R.id.videosProgressLoader)
        gridView = view.findViewById(R.id.galleryGridView)

        loader.visibility=View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            // The block runs only while the lifecycle is at least STARTED. It is suspended when
            // the lifecycle drops below that, and cancelled along with lifecycleScope when the
            // lifecycle is destroyed.
            whenStarted {
                // onload queries the ContentResolver, so it is kept on the IO dispatcher, and its
                // result is awaited before any view is touched.
                val tempVideoHolder = async(Dispatchers.IO) {onload()}
                VideoInfoHolder = tempVideoHolder.await()
                // Every view change and the new adapter happen on the main thread.
                withContext(Dispatchers.Main) {
                    if(VideoInfoHolder.size==0)
                    {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility=View.VISIBLE
                    }
                    videoAdapter = VideoAdapter(VideoInfoHolder,requireActivity(),comm!!,onItemAddedToFinalList)
                    // The grid has 6 columns per row, and the lookup below divides them among the
                    // items.
                    gridView.layoutManager=GridLayoutManager(context,6,GridLayoutManager.VERTICAL,false)
                    var layoutManager=gridView.layoutManager
                    // repeating pattern of two wide items followed by three narrow ones
                    (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Position 7 gives 7 % 5 = 2, which takes 2 spans. Positions 0 and 1 take
                        // 3 spans each and fill one row, while positions 2, 3 and 4 take 2 spans
                        // each and fill the next row.
                        override fun getSpanSize(position: Int): Int {
                            return when (position % 5) {
                                0 -> 3
                                1 -> 3
                                2 -> 2
                                3 -> 2
                                4 -> 2
                                else -> throw IllegalStateException("internal error")
                            }
                        }
                    }
                    gridView.adapter= videoAdapter
                    loader.visibility=View.GONE
                    // Sets the empty-state view both ways so that it matches the list that was
                    // just loaded.
                    if(VideoInfoHolder.size==0)
                    {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility=View.VISIBLE
                    }
                    else
                    {
                        requireView().findViewById<LinearLayout>(R.id.no_item).visibility=View.GONE
                    }
                }

            }
        }


    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, so all of its data comes from the
         * MediaStore query.
         */
        fun newInstance(): VideosFragment {
            return VideosFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragment_view = inflater.inflate(R.layout.fragment_videos, container, false)

        return fragment_view
    }

    private fun getAllShownImagesPath(activity: Activity): ArrayList<String> {
        val listOfAllImages = ArrayList<String>()
        var uriExternal: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        var cursor: Cursor? = null
        cursor = activity.contentResolver.query(uriExternal, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")
        val column_index_data: Int
        var absolutePathOfImage: String? = null
        column_index_data = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursor!!.moveToNext()) {
            absolutePathOfImage = cursor!!.getString(column_index_data)

            listOfAllImages.add(absolutePathOfImage)
        }
        return listOfAllImages
    }
    /**
     * Returns an empty list when the query yields a null cursor or no rows. It calls
     * requireActivity, so it must run while the fragment is attached, and it does its blocking
     * work on the caller's thread.
     */
    suspend fun onload(): ArrayList<VideoDetails> {
        val tempVideoInfoHolder = ArrayList<VideoDetails>()

        // A null projection returns every column. Rows are ordered by DATE_ADDED descending, so
        // the newest videos come first.
        val cursor = requireActivity().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )

        if (cursor != null) {
            if (cursor.moveToFirst()){

                // Column indices are looked up once before the loop. getColumnIndex gives -1 for a
                // missing column, while DATA uses getColumnIndexOrThrow and throws if that column
                // is absent.
                var idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                val titleColumn = cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                val displayNameColumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                val bucketDisplayNameColumn =cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val dateAddedColumn =
                    cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                val sizeColumn =
                    cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                val mimeTypeColumn   =    cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                val data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                do{
                    val filePath = cursor.getString(data)
                    val idval = cursor.getLong(idColumn)
                    val titleVal =  cursor.getString(titleColumn)
                    val displaynameVal =  cursor.getString(displayNameColumn)
                    val bucketDisplayNameVal = cursor.getString(bucketDisplayNameColumn)
                    val mimetypeVal = cursor.getString(mimeTypeColumn)
                    // DATE_ADDED is stored in seconds, and multiplying by 1000 gives milliseconds,
                    // for example 1500 becomes 1500000.
                    val dateAddedVal = cursor.getLong(dateAddedColumn)*1000
                    val sizeval = cursor.getLong(sizeColumn)



                    // Builds the item URI by appending the row id to the collection URI, so id 42
                    // becomes the external video URI followed by "/42".
                    val contentUri = Uri.parse(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(idColumn)
                    )


                    val videoModel =
                        VideoModel(
                            id = idval,
                            title =titleVal ,
                            fileName = displaynameVal ,
                            albumName = bucketDisplayNameVal,
                            mimeType = mimetypeVal,
                            date = dateAddedVal,
                            size = sizeval,
                            uri = contentUri
                        )
                    // only videos up to this size in bytes are listed
                    if(videoModel.size<=75428800L)
                    {
                        // Each kept row starts unchecked and carries the raw DATA path alongside
                        // its content URI.
                        tempVideoInfoHolder.add(
                            VideoDetails(
                                uri = videoModel.uri,
                                videoName = videoModel.fileName,
                                size	= videoModel.size,
                                checked = false,
                                path = filePath
                            )
                        )
                    }

                }while (cursor.moveToNext())

            }
            // The cursor is closed only after every row has been read.
            cursor.close()
        }
        return tempVideoInfoHolder
    }

    override fun onAdded(size: String) {
        // The adapter supplies the count as a string, and it is shown as given, so "3" becomes "3
        // Videos ready to backup.".
        requireView().findViewById<TextView>(R.id.tv_selectedfileVideos).text="$size Videos ready to backup."
    }

}
