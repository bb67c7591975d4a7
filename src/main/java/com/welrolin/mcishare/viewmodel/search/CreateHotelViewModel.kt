/*
 * Backs a screen where the user enters a new hotel and sends it to the server. Text goes into
 * observable fields, and the country dialog stores a numeric id. A photo comes either from the
 * camera, via the file that createImageFile creates, or from the gallery, via showGalleryImage. In
 * both cases showImage decodes the file at mCurrentPhotoPath into a square 1024-pixel bitmap.
 * onAddClick checks the required inputs and builds a CreateHotelRequest with the activity's last
 * location and the photo as Base64 PNG, then sends it through DAO with a progress indicator.
 * onDestroy recycles the held bitmap.
 */
package com.welrolin.mcishare.viewmodel.search

import android.content.Context
import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.request.CreateHotelRequest
import com.welrolin.mcishare.model.api.response.BaseResponse
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.SelectCountryDialog
import com.welrolin.mcishare.viewmodel.IViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateHotelViewModel
/**
 * Create New Hotel ViewModel Constructor
 *
 * @param mainActivity Host activity
 * @param callback     Callback
 */
(private val mainActivity: MainActivity, var callback: Listener) : IViewModel {
    var errorVisiblity = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.GONE)
    var photoDeleteVisibility = ObservableInt(View.GONE)
    var photoSelectVisibility = ObservableInt(View.VISIBLE)
    // All text fields start as empty strings and are read with !! when the request is built; only
    // name and address are checked, so website, city and zip may be sent empty.
    var hotelName = ObservableField("")
    var website = ObservableField("")
    var country = ObservableField("")

    // Stays null until a country is picked in the dialog; while it is null the hotel cannot be
    // created.
    private var selectedCountry: Int? = null
    var city = ObservableField("")
    var zipCode = ObservableField("")
    var address = ObservableField("")
    // Path of the image file that showImage decodes; set by createImageFile for the camera or by
    // getPath for the gallery.
    private var mCurrentPhotoPath: String = ""
    // The view model owns this bitmap: it is encoded into the request and recycled in onDestroy.
    private var currentPhoto: Bitmap? = null

    // Used only to hide the delete button after a delay.
    private val handler: Handler

    /**
     * Calculate Header Dimension
     *
     * @return Point Header Dimension
     */
    val headerDimension: Point
        get() {
            val point = Point()
            val windowManager = mainActivity.windowManager
            windowManager.defaultDisplay.getSize(point)
            // Header height is the screen width divided by 2.2; for example a width of 1080 gives
            // 490.9, truncated to 490.
            point.y = (point.x / 2.2f).toInt()
            return point
        }

    /**
     * Activity back
     *
     * @param v View
     */
    fun onBackClick(v: View) {
        mainActivity.onBackPressed()
    }

    /**
     * Add Hotel
     *
     * @param v View
     */
    fun onAddClick(v: View) {
        setRequestAndCreate()
    }

    /**
     * Take photo
     *
     * @param v View
     */
    fun onCameraClick(v: View) {
        callback.takePhoto()
    }

    /**
     * Show delete Button
     *
     * @param v View
     */
    fun onPhotoClick(v: View) {
        photoDeleteVisibility.set(View.VISIBLE)
        // Each click posts its own hide after 2000 ms, and earlier posts are not cancelled.
        handler.postDelayed({ photoDeleteVisibility.set(View.GONE) }, 2000)
    }

    /**
     * Delete Selected Photo
     *
     * @param v Delete Button
     */
    fun onPhotoDeleteClick(v: View) {
        callback.deletePhoto()
        // With no photo, the next request encodes zero bytes as its image.
        currentPhoto = null
        photoSelectVisibility.set(View.VISIBLE)
    }

    /**
     * Show Select Country Dialog
     *
     * @param v View
     */
    fun onCountryClick(v: View) {
        SelectCountryDialog.countryFilter(mainActivity, object : SelectCountryDialog.SelectCountryDialog {
            override fun onCountrySelect(c: Country) {
                country.set(c.name)
                selectedCountry = c.id
            }
        }).show()
    }

    /**
     * Get fields and create Hotel
     */
    private fun setRequestAndCreate() {
        // Name, country, address and a known location are required; all other fields may be empty.
        if (!hotelName.get().isNullOrEmpty() && selectedCountry != null && !address.get().isNullOrEmpty() && mainActivity.lastLocation != null) {
            val request = CreateHotelRequest()
            request.name = hotelName.get()!!
            request.website = website.get()!!
            request.zipCode = zipCode.get()!!
            request.city = city.get()!!
            // The Int id is sent as text, for example 42 becomes "42".
            request.countryID = selectedCountry.toString()
            request.street = address.get()!!
            request.lat = mainActivity.lastLocation?.latitude?.toString()
            request.lng = mainActivity.lastLocation?.longitude?.toString()
            val stream = ByteArrayOutputStream()
            // When currentPhoto is null, compress is skipped and the stream stays empty.
            currentPhoto?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            request.image = Base64.encodeToString(byteArray, Base64.DEFAULT)
            createHotel(request)
        } else {
            Toast.makeText(mainActivity, "Please fill all fields and turn on your GPS.", Toast.LENGTH_SHORT).show()
            return
        }
    }

    /**
     * Call Api for new Hotel creation
     *
     * @param request Hotel request model
     */
    private fun createHotel(request: CreateHotelRequest) {
        errorVisiblity.set(View.GONE)
        progressVisibility.set(View.VISIBLE)
        DAO.getInstance().createHotel(request, object : IDAOCallback<BaseResponse> {
            override fun onObjectReady(obj: BaseResponse) {
                progressVisibility.set(View.GONE)
                if (obj.result != null) {
                    if (obj.result!!.success!!) {
                        Toast.makeText(mainActivity, "Your hotel has been created.", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mainActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                    }
                }
                // Returns to the previous screen after any response, even a failed or result-less
                // one; onObjectError instead keeps the form open so the user can retry.
                mainActivity.onBackPressed()
            }

            override fun onObjectError(msg: String, code: Int) {
                progressVisibility.set(View.GONE)
                Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun showImage(mImageView: ImageView) {
        val targetH = mImageView.width
        // Makes the view square, so the square bitmap fills it.
        mImageView.layoutParams.height = targetH
        val options = BitmapFactory.Options()
        // The first decode pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mCurrentPhotoPath, options)

        val photoW = options.outWidth
        val photoH = options.outHeight
        // Integer division: a 3000x4000 photo gives 3000/1024 = 2, so it decodes at half size; a
        // shorter side under 2048 gives 0 or 1, which BitmapFactory treats as no subsampling.
        val scaleFactor = Math.min(photoW, photoH) / 1024
        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor
        options.inPurgeable = true
        var showBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, options)
        if (showBitmap != null) {
            // Centre-crops to the shorter side, then scales to 1024x1024 either way; for example
            // 1500x2000 becomes 1500x1500 and then 1024x1024.
            val squareSize = Math.min(showBitmap.width, showBitmap.height)
            val resizedBitmap = ThumbnailUtils
                    .extractThumbnail(showBitmap, squareSize,
                            squareSize)
            val scaledBitmap = Bitmap.createScaledBitmap(resizedBitmap, 1024, 1024, false)
            // A copy of its own: the scaled bitmap may be the decoded one itself (a square
            // 1024-pixel photo), and both are recycled below.
            currentPhoto =
                    scaledBitmap.copy(scaledBitmap.config, false)
            mImageView.setImageBitmap(currentPhoto)
            photoSelectVisibility.set(View.GONE)
            resizedBitmap.recycle()
            scaledBitmap.recycle()
        }
    }

    // Handles a gallery pick: a null intent, a null URI or an unresolvable path leaves the current
    // photo unchanged.
    fun showGalleryImage(mImageView: ImageView, data: Intent?) {
        try {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    mCurrentPhotoPath = getPath(mainActivity, uri)
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        showImage(mImageView)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    // Resolves a content URI to a file path through the MediaStore DATA column; returns "" when
    // the cursor is null or empty, the provider has no such column or no value in it, or the
    // query throws IllegalStateException.
    private fun getPath(context: Context, uri: Uri): String {
        var result = ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        try {
            val cursor = context.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val column_index = cursor.getColumnIndexOrThrow(proj[0])
                        result = cursor.getString(column_index) ?: ""
                    }
                } finally {
                    cursor.close()
                }
            }
        } catch (e: IllegalStateException) {
        } catch (e: IllegalArgumentException) {
        }
        return result
    }


    // Releases the photo's pixel memory; after this call the view model holds no photo or country.
    override fun onDestroy() {
        if (currentPhoto != null) {
            currentPhoto!!.recycle()
        }
        currentPhoto = null
        selectedCountry = null
    }

    // Used in the camera flow: it stores the new file's path so that showImage can later decode
    // whatever photo is written there.
    @Throws(Exception::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"

        val storageDir: File = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a generated part between the timestamp prefix and the .jpg suffix,
        // so two calls in the same second still get different names.
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir      /* directory */
        )
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Callback for other viewModels
     */
    interface Listener {
        /**
         * onError event
         *
         * @param msg  Error message String
         * @param code Error Code
         */
        fun onError(msg: String, code: Int)

        /**
         * take photo event
         */
        fun takePhoto()

        /**
         * delete photo event
         */
        fun deletePhoto()
    }

    // The Handler is bound to the Looper of the thread that constructs this view model, so delayed
    // hides run on that thread.
    init {
        this.handler = Handler()
    }
}
