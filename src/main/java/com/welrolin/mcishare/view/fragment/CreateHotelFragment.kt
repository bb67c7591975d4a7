/*
 * Screen for creating a hotel entry with an optional photo. The view model owns the form and calls
 * back through takePhoto and deletePhoto. takePhoto opens a chooser that leads to either the
 * gallery path or the camera path. Each path checks its runtime permission first, has the view
 * model create an output file, and starts an activity under its own request code. onActivityResult
 * maps that code back to the view model method that shows the hotel image, and a permission grant
 * reopens the chooser so the user picks again.
 */
package com.welrolin.mcishare.view.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.FileProvider
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentCreateHotelBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.search.CreateHotelViewModel
import java.io.File
import java.io.IOException

/**
 * Each request code pairs a startActivityForResult or requestPermissions call with its branch in
 * onActivityResult or onRequestPermissionsResult, so codes of the same kind must stay distinct.
 */
private const val REQUEST_CAMERA_PERMISSION = 100
private const val REQUEST_EXTERNAL_PERMISSION = 200
private const val REQUEST_TAKE_PHOTO = 10
private const val REQUEST_GALLERY_SELECTOR = 20
private const val REQUEST_IMAGE_CAPTURE = 1

class CreateHotelFragment : BaseFragment(), CreateHotelViewModel.Listener {

    private var mainActivity: MainActivity? = null
    var binding: FragmentCreateHotelBinding? = null
    var viewModel: CreateHotelViewModel? = null

    companion object {
        fun newInstance(): CreateHotelFragment {
            return CreateHotelFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be hosted by MainActivity; any other host makes this cast throw.
        mainActivity = getActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so the view model, its listener and the draw
        // listener are set up once per fragment instance, and later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_hotel, container, false)
            viewModel = CreateHotelViewModel(mainActivity!!, this)
            binding!!.viewModel = viewModel

            // On every draw, rlPage's height is reset to the height of the window's visible frame,
            // so the page follows the area still visible and shrinks when part of the window is
            // covered; requestLayout makes the new height take effect.
            binding!!.rlPage.viewTreeObserver.addOnDrawListener(ViewTreeObserver.OnDrawListener {
                val r = Rect()
                //r will be populated with the coordinates of your view that area still visible.
                binding!!.rlPage.getWindowVisibleDisplayFrame(r)
                binding!!.rlPage.layoutParams.height = r.height()
                binding!!.rlPage.requestLayout()
            })
        }
        return binding!!.root
    }

    override fun takePhoto() {
        MainDialog.chooserDialog(mainActivity!!,
                View.OnClickListener { galleryIntent() },
                View.OnClickListener { cameraIntent() }).show()

    }

    private fun cameraIntent() {
        // Without camera permission this only asks for it; onRequestPermissionsResult handles the
        // grant by reopening the chooser rather than launching the camera.
        if (ActivityCompat.checkSelfPermission(context!!, CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(CAMERA), REQUEST_CAMERA_PERMISSION)
        } else {
            if (mainActivity != null) {
                mainActivity?.let { mainActivity ->
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // Nothing is launched when no app resolves the capture intent.
                        resolveActivity(mainActivity.packageManager)?.also {
                            var photoFile: File? = null
                            // A failure to create the file is swallowed and leaves photoFile null,
                            // which skips the launch below.
                            try {
                                photoFile = viewModel?.createImageFile()
                            } catch (ex: IOException) {
                            }
                            if (photoFile != null) {
                                // The authority is the package name plus ".provider" and must
                                // match the provider declared for the app, or getUriForFile
                                // throws.
                                val photoURI = FileProvider.getUriForFile(
                                        mainActivity,
                                        "${mainActivity.packageName}.provider",
                                        photoFile)
                                // The capture app writes the full image to this URI, and
                                // onActivityResult calls showImage when REQUEST_TAKE_PHOTO returns
                                // OK.
                                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                val intentPick = Intent(Intent.ACTION_GET_CONTENT)
                                if (intentPick.resolveActivity(mainActivity.packageManager) != null) {
                                    intentPick.type = "image/*"
                                    intentPick.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                    putExtra(Intent.EXTRA_INITIAL_INTENTS, intentPick)
                                }

                                startActivityForResult(this, REQUEST_TAKE_PHOTO)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun galleryIntent() {
        // Same permission-first pattern as cameraIntent, using storage read access and
        // REQUEST_EXTERNAL_PERMISSION.
        if (ActivityCompat.checkSelfPermission(context!!, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(READ_EXTERNAL_STORAGE), REQUEST_EXTERNAL_PERMISSION)
        } else {
            Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
                resolveActivity(mainActivity!!.packageManager)?.also {
                    // A capture intent is offered as an extra initial choice next to the picker.
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    var photoFile: File? = null
                    try {
                        photoFile = viewModel?.createImageFile()
                    } catch (ex: IOException) {
                        // IGNORO
                    }
                    // As on the camera path, an IOException or a null from createImageFile means
                    // no activity is started.
                    if (photoFile != null) {
                        if (mainActivity != null) {
                            mainActivity?.let {
                                val photoURI = FileProvider.getUriForFile(
                                        it,
                                        "${it.packageName}.provider",
                                        photoFile)

                                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                                // The picked image comes back in the result Intent, which
                                // onActivityResult passes to showGalleryImage.
                                startActivityForResult(this, REQUEST_GALLERY_SELECTOR)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun deletePhoto() {
        binding?.let { bind ->
            bind.hotelImage?.let {
                // Clearing the drawable with resource 0 and collapsing the height to 0 hides the
                // image view without removing it from the layout.
                it.setImageResource(0)
                it.layoutParams.height = 0
                it.requestLayout()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, and the request code decides which view model
        // method renders the image.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            viewModel?.showImage(binding!!.hotelImage)
        }
        if (requestCode == REQUEST_GALLERY_SELECTOR && resultCode == Activity.RESULT_OK) {
            viewModel?.showGalleryImage(binding!!.hotelImage, data)
        }
    }

    override fun onError(msg: String, code: Int) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // Only the first result is checked because one permission is requested each time;
                // an empty array or a denial does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto()
                }
            }
            REQUEST_EXTERNAL_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
