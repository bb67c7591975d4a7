/*
 * Feeds a RecyclerView with Image items, each shown in one inflated photo layout whose ImageView
 * is sized from the screen width and filled by Picasso. The activity is used once, at
 * construction, to read the display width. add and reload change the shared photos list and notify
 * the RecyclerView, and binding reads each item's URL to load it.
 */
package com.welrolin.mcishare.view.adapter

import android.databinding.DataBindingUtil
import android.graphics.Point
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemSlidePhotoBinding
import com.welrolin.mcishare.model.data.Image
import com.welrolin.mcishare.view.activity.MainActivity

class SlidingImageAdapter(private val mainActivity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; every change to it is followed by a
     * notify call in add, reload and addPlaceholder.
     */
    val photos: ArrayList<Image> = arrayListOf()
    /**
     * Replaced in init by the display width in pixels, so 600 only holds until then.
     */
    private var width = 600

    init {
        val size = Point()
        mainActivity.windowManager.defaultDisplay.getSize(size)
        width = size.x
    }

    fun add(photo: Image)
    {
        // Inserts at lastIndex, so the new photo goes before the current last item: with 3 items
        // it lands at index 2 and the old third item moves to 3. An empty list gives -1, which is
        // mapped to 0.
        var index = photos.lastIndex
        if (index == -1)
            index = 0
        photos.add(index, photo)

        notifyItemInserted(index)
    }

    /**
     * Appends rather than replacing. An empty response into an empty list leaves one placeholder
     * Image, so the list holds at least one item after any reload.
     */
    fun reload(response: ArrayList<Image>) {
        photos.addAll(response)
        notifyDataSetChanged()

        if (photos.isEmpty())
            addPlaceholder()
    }

    private fun addPlaceholder() {
        photos.add(Image())
        notifyDataSetChanged()
    }

    // The last item gets its own view type
    override fun getItemViewType(position: Int): Int {
        return if (position == photos.lastIndex) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSlidePhotoBinding>(
            LayoutInflater.from(parent.context), R.layout.item_slide_photo, parent, false
        )
        return PhotoView(binding)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as PhotoView
        val url = photos[position].URL!!
        view.bind(url)
    }

    /**
     * Ids equal positions, so an item's id changes when add shifts it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class PhotoView(v: ItemSlidePhotoBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemSlidePhotoBinding = v
        fun bind(photo: String) {
            showImage(binding.hotelImage, photo)
        }

        private fun showImage(mImageView: ImageView, path: String) {
            // A display width of 0 falls back to 1200. Height is width minus a third of it by
            // integer math: 1080 gives 1080 - 360 = 720. Picasso resizes and center-crops to
            // exactly these bounds and shows the app icon until the image loads.
            if (width == 0)
                width = 1200
            mImageView.layoutParams.width = this@SlidingImageAdapter.width
            mImageView.layoutParams.height = this@SlidingImageAdapter.width - this@SlidingImageAdapter.width / 3

            Picasso.get()
                .load(path)
                .resize(mImageView.layoutParams.width, mImageView.layoutParams.height)
                .centerCrop()
                .placeholder(R.drawable.app_icon).into(mImageView)
        }
    }
}
