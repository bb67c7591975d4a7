/*
 * Shows a list of review photos, given as URLs or local file paths, followed by one trailing cell
 * for adding a photo. The photos list holds the paths plus a placeholder string that add keeps
 * last, so position lastIndex maps to the add cell and every other position to a photo. Cell size
 * is a third of a width measured once from the display in init. Adding and deleting change photos
 * directly and notify the RecyclerView, while taps on the add cell and deletions are reported to
 * IAddPhotoListener.
 */
package com.welrolin.mcishare.view.adapter

import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.ThumbnailUtils
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemAddPhotoBinding
import com.welrolin.mcishare.databinding.ItemReviewPhotoBinding
import com.welrolin.mcishare.util.ConversionUtil
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.shareexperience.IAddPhotoListener

import java.io.File

class ReviewPhotoAdapter(private val mainActivity: MainActivity, private val callback: IAddPhotoListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Readable from outside but replaced only inside; its last element is the placeholder, not a
     * photo.
     */
    var photos: ArrayList<String> = ArrayList()
        private set
    private var width:Int = 0

    /**
     * Inserts just before the placeholder: from [placeholder], adding p gives [p, placeholder] and
     * reports position 0, which is lastIndex - 1 after the insert.
     */
    fun add(photo: String) {
        photos.add(photos.lastIndex, photo)
        notifyItemInserted(photos.lastIndex - 1)
    }

    /**
     * Type 2 is the add cell at the last position, type 1 a photo.
     */
    override fun getItemViewType(position: Int): Int =
            if (position == photos.lastIndex) {
                2
            } else {
                1
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        1 -> {
            val binding: ItemReviewPhotoBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.item_review_photo, parent, false)

            PhotoView(binding)
        }
        2 -> {
            val binding: ItemAddPhotoBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.item_add_photo, parent, false)

            AddPhotoView(binding)
        }
        else -> {
            val binding: ItemReviewPhotoBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.item_review_photo, parent, false)

            PhotoView(binding)

        }
    }


    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoView) {
            holder.bind(photos[position])
        } else if (holder is AddPhotoView) {
            holder.bind()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    init {
        photos = ArrayList()
        // Placeholder entry for the "add photo" cell, always kept last
        photos.add("add_photo")
        val point = Point()
        mainActivity.windowManager.defaultDisplay.getSize(point)
        // Screen width in pixels minus ConversionUtil.convertDpToPixel(40f); each cell side is a
        // third of this.
        width = (point.x - ConversionUtil.convertDpToPixel(40f)).toInt()
    }

    inner class PhotoView(v: ItemReviewPhotoBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemReviewPhotoBinding = v

        /**
         * Created without a looper argument, so the delayed hide runs on the thread that created
         * the holder.
         */
        val handler = Handler()
        fun bind(photo: String) {
            binding.rlPhotoDelete.visibility = View.GONE
            showImage(binding.hotelImage, photo)
            binding.hotelImage.setOnClickListener {
                binding.rlPhotoDelete.visibility = View.VISIBLE
                // Each tap schedules its own hide after 2000 ms; hides scheduled by earlier taps
                // still run.
                handler.postDelayed(
                        {
                            binding.rlPhotoDelete.visibility = View.GONE
                        }, 2000)
            }
            binding.photoDelete.setOnClickListener {
                photos.indexOf(photo)
                // Removes the first entry equal to the path, then redraws the whole list and tells
                // the listener which path went.
                photos.remove(photo)
                notifyDataSetChanged()
                callback.onDeletePhoto(photo)
            }
            binding.photoOpen.setOnClickListener {
                if (photo.startsWith("http")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(photo))
                    mainActivity.startActivity(intent)
                }else{
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Local files are shared through a FileProvider content URI under the package
                    // name plus ".provider", with read permission granted to the receiving app.
                    intent.setDataAndType(FileProvider.getUriForFile(mainActivity, mainActivity.packageName + ".provider", File(photo)), "*/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    mainActivity.startActivity(intent)
                }
            }
        }

        private fun showImage(mImageView: ImageView, path: String) {

            mImageView.layoutParams.width = width / 3
            mImageView.layoutParams.height = width / 3
            if (path.startsWith("http")) {
                Picasso
                    .get()
                    .load(path)
                    .resize(mImageView.layoutParams.width, mImageView.layoutParams.height)
                    .centerCrop()
                    .into(mImageView)
            } else {
                val bitmapOptions = BitmapFactory.Options()

                // First pass reads only the image bounds, without allocating pixels.
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, bitmapOptions)

                val desiredWidth = Math.min(bitmapOptions.outWidth, bitmapOptions.outHeight)
                // Sample size is the shorter side divided by 1024: a 3000 by 4000 photo gives 2
                // and decodes at half size, while a side under 1024 gives 0, which BitmapFactory
                // treats as 1.
                val sampleSize = desiredWidth / 1024

                bitmapOptions.inJustDecodeBounds = false
                bitmapOptions.inSampleSize = sampleSize
                bitmapOptions.inPurgeable = true

                val bitmap = BitmapFactory.decodeFile(path, bitmapOptions)
                if (bitmap != null) {
                    // Crops to a centred square of the shorter side, then scales it to the cell
                    // size.
                    val dimension = Math.min(bitmap.width, bitmap.height)
                    val thumbImage = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
                    mImageView.setImageBitmap(Bitmap.createScaledBitmap(thumbImage, (width / 3), (width / 3), false))
                }
            }
        }
    }

    inner class AddPhotoView(v: ItemAddPhotoBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemAddPhotoBinding = v
        fun bind() {
            binding.rlAddPhoto.setOnClickListener {
                    callback.onAddPhoto()
            }
            // The add cell gets the same square size as the photo cells.
            binding.rlAddPhoto.layoutParams.width = width / 3
            binding.rlAddPhoto.layoutParams.height = width / 3
        }
    }
}
