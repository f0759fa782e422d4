/*
 * Lists .mp3 files found in the device's MediaStore in a two-column grid, with a checkbox row that
 * passes its state to the adapter and a text line that shows how many items are ready.
 * onCreateView inflates the layout and keeps it in fragment_view. onViewCreated then casts the
 * host activity to ListSizeChanged, builds an adapter over the still-empty list, wires the
 * checkbox, and starts a coroutine that runs onload off the main thread. When onload finishes, the
 * coroutine swaps in a new adapter on the main thread and sets the loader and empty-state views.
 * The fragment hands itself to the adapter as OnItemAddedToFinalList, and onAdded writes the
 * reported size into the counter text.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import android.app.Dialog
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
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.AudioAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemAddedToFinalList
import com.share.smartswitch.phoneclone.app.data.transfer.models.MusicModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicFragment : Fragment(), OnItemAddedToFinalList {
    companion object {
        fun newInstance(): MusicFragment {
            return MusicFragment()
        }
    }

    lateinit var dialogProgress: Dialog
    private var fragment_view: View? = null

    /**
     * Set from the host activity in onViewCreated and force-unwrapped when each adapter is built,
     * so the cast must succeed before any adapter exists.
     */
    var comm: ListSizeChanged? = null
    lateinit var onItemAddedToFinalList: OnItemAddedToFinalList

    /**
     * Reassigned wholesale to the list onload returns rather than filled in place.
     */
    var musiclist: MutableList<MusicModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * First bound to an adapter over the empty list, so the checkbox listener has a target before
     * loading completes.
     */
    lateinit var adapter: AudioAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that does not implement ListSizeChanged fails here with a message naming the
        // activity, instead of failing later at the comm!! calls.
        try {
            // Instantiate the communicator in the activity
            comm = activity as ListSizeChanged
        } catch (e: ClassCastException) {
            // If the activity doesn't implement the interface, throw exception
            throw ClassCastException("$activity must implement MyInterface ")
        }

        // Replace the VM policy with one that has no checks enabled
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        dialogProgress =
            Dialog(requireActivity())
        dialogProgress.setContentView(R.layout.progress_dialog)
        dialogProgress.setCancelable(false)
        dialogProgress.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))

        // The fragment registers itself, so the adapter's callbacks arrive at onAdded below.
        onItemAddedToFinalList = this
        adapter = AudioAdapter(
            musiclist,
            requireContext(),
            comm!!,
            onItemAddedToFinalList
        )

        // Tapping anywhere on the row flips the checkbox, which in turn fires the checked-change
        // listener below.
        requireView().findViewById<LinearLayout>(R.id.checkboxLinearLayout).setOnClickListener {
            requireView().findViewById<CheckBox>(R.id.checkboxTextMusic).isChecked =
                !requireView().findViewById<CheckBox>(R.id.checkboxTextMusic).isChecked
        }

        requireView().findViewById<CheckBox>(R.id.checkboxTextMusic).setOnCheckedChangeListener { _, isChecked ->
            if (adapter != null) {
                // Any exception from toggleSelection is logged and swallowed, so the checkbox
                // stays usable.
                try {
                    adapter.toggleSelection(isChecked)
                } catch (e: Exception) {
                    Log.d("exception", "" + e)
                }
            }
        }

        // The empty-state view stays hidden while loading, so it does not flash before results
        // exist.
        requireView().findViewById<LinearLayout>(R.id.no_item_all_music).visibility =
            View.GONE

        val loader: ProgressBar = view.findViewById(R.id.musicProgressLoader)
        loader.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            // whenStarted holds the block until the fragment is at least STARTED.
            this@MusicFragment.whenStarted {
                val deferred = async(Dispatchers.IO) {
                    onload(requireContext(), ".mp3")
                }

                // Suspends until the MediaStore query returns.
                musiclist = deferred.await()

                // All view changes happen on the main thread; fragment_view is the layout kept by
                // onCreateView.
                withContext(Dispatchers.Main) {
                    val recycler: RecyclerView = fragment_view!!.findViewById(R.id.music_recycler)

                    if (musiclist.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.no_item_all_music).visibility =
                            View.VISIBLE
                    }

                    // A new adapter is needed because the earlier one was given the list object
                    // that musiclist referred to before it was reassigned.
                    adapter = AudioAdapter(
                        musiclist,
                        requireContext(),
                        comm!!,
                        onItemAddedToFinalList
                    )
                    recycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    recycler.adapter = adapter
                    adapter.notifyDataSetChanged()

                    loader.visibility = View.GONE

                    // The final empty-state choice comes after the loader is hidden; zero songs
                    // gives VISIBLE, any other count gives GONE.
                    if (musiclist.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.no_item_all_music).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.no_item_all_music).visibility =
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
    ): View? {
        fragment_view = inflater.inflate(R.layout.fragment_all_music, container, false)

        return fragment_view
    }

    /**
     * Returns an empty list if the cursor is null or doc is anything other than ".mp3". Otherwise
     * it returns matching rows newest first.
     */
    suspend fun onload(
        context: Context,
        doc: String
    ): MutableList<MusicModel> {

        val contentUri: Uri
        val songs = ArrayList<MusicModel>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.TITLE
        )

        // Excludes only images and video by media type, so other files also come back; the
        // extension check below narrows them to .mp3.
        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " +
                MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        // Sorts on the date-added column in descending order, so the newest files come first.
        val orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC"

        contentUri = MediaStore.Files.getContentUri("external")

        val cursor: Cursor? =
            context.contentResolver.query(contentUri, projection, selection, null, orderBy)

        cursor?.let {
            while (it.moveToNext()) {
                val path: String = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                val size: Long = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                // Builds a content URI per row by appending its _ID to the external files URI.
                val uri= Uri.parse(MediaStore.Files.getContentUri("external").toString() + "/" + id)
                val file = File(path)

                if (doc.equals(".mp3")) {
                    // Keeps a file only if its name ends in ".mp3" and it is at most 40728640
                    // bytes; a file of 40728641 bytes is skipped.
                    if (file.name.endsWith(".mp3") && size <= 40728640) {
                        songs.add(MusicModel(
                            file.name,
                            uri, size, false
                        ))
                    }
                }
            }
            it.close()
        }

        return songs
    }

    /**
     * For example, size "3" shows "3 Audios ready to backup.".
     */
    override fun onAdded(size: String) {
        requireView().findViewById<TextView>(R.id.tv_selectedfileMusic).text = "$size Audios ready to backup."
    }
}
