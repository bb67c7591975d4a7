/*
 * Creates or edits a user review through ShareExperienceViewModel, which receives the bound layout
 * and the fragment arguments. To add an image, takePhoto shows a chooser, and each branch checks
 * its runtime permission, asks the view-model for a file, wraps that file in a FileProvider URI
 * and starts an activity for result. onActivityResult routes each result back to the view-model by
 * request code. When a permission is granted, the chooser opens again. The two factory methods set
 * the mode plus either a hotel or a review as arguments, which load receives whole.
 */
package com.welrolin.mcishare.view.fragment

import android.Manifest.permission
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.content.Intent.ACTION_PICK
import android.content.Intent.EXTRA_INITIAL_INTENTS
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.content.res.Configuration.HARDKEYBOARDHIDDEN_NO
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore.ACTION_IMAGE_CAPTURE
import android.provider.MediaStore.EXTRA_OUTPUT
import android.support.v4.app.ActivityCompat
import android.support.v4.content.FileProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentShareExperienceBinding
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel
import java.io.File
import java.io.IOException

/**
 * ShareExperienceFragment.
 * Handles creation and editing of the user review.
 * @see ShareExperienceViewModel
 */
class ShareExperienceFragment : BaseFragment(),ShareExperienceViewModel.ShareExperienceListener {

    //region MEMBER FIELDS

    var viewModel : ShareExperienceViewModel? = null // Handles the fragment UI and logic
    var binding : FragmentShareExperienceBinding? = null // Fragment binding

    private var mainActivity : MainActivity? = null // MainActivity

    //endregion
    //region INITIALIZATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity, or this cast throws; the image and dialog code below
        // dereference it with !!.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // INIT LAYOUT
        if(binding == null) {
            // LOAD BINDING
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_experience, container, false)

            // INIT VIEW-MODEL
            viewModel = ShareExperienceViewModel(mainActivity!!, this)

            // INIT UI
            binding!!.viewModel = viewModel
            // The layout is initialised before load, so the argument data has widgets to fill.
            viewModel?.initLayout(binding!!)

            // INIT DATA
            arguments?.let {
                viewModel?.load(it)
            }
        } else {
            // A kept binding is only refreshed; the arguments are not loaded again, so edits
            // already made stay in the view-model.
            viewModel?.refreshLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onDestroy() {
        // invalidate is posted to this thread's looper, so it runs after onDestroy has returned
        // rather than during it.
        Handler().postDelayed({mainActivity?.invalidate()},1)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // CHECK TO COLLAPSE TOOLBAR
        newConfig?.let {
            // When a hardware keyboard is attached, the app bar collapses to leave room for
            // typing.
            if(it.hardKeyboardHidden == HARDKEYBOARDHIDDEN_NO)
                binding!!.appbar.setExpanded(false)
        }
    }

    //endregion
    //region ADD IMAGE

    /** Show dialog with taking options */
    override fun takePhoto(){

        // The first listener opens the gallery flow and the second opens the camera flow.
        MainDialog.chooserDialog(
                mainActivity!!,
                View.OnClickListener { galleryIntent() },
                View.OnClickListener { cameraIntent() })
                .show()
    }

    /** Start camera to take photo */
    private fun cameraIntent() {
        // context!! requires the fragment to be attached.
        val cameraPermission = ActivityCompat.checkSelfPermission(context!!,permission.CAMERA)

        // REQUEST PERMISSIONS
        if(cameraPermission != PERMISSION_GRANTED){
            // Nothing is launched now; the outcome arrives in onRequestPermissionsResult under
            // REQUEST_CAMERA_PERMISSION.
            requestPermissions(arrayOf(permission.CAMERA),REQUEST_CAMERA_PERMISSION)
        } else if(mainActivity != null){
            val takePictureIntent = Intent(ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(mainActivity!!.packageManager) != null) {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // If the view-model is null or file creation throws IOException, photoFile is
                    // null and no intent is started.
                    viewModel?.createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }

                // Continue only if the File was successfully created
                photoFile?.also {

                    // The authority is the package name plus ".provider"; getUriForFile throws
                    // IllegalArgumentException unless a FileProvider with that authority is
                    // configured.
                    val photoURI: Uri = FileProvider.getUriForFile(
                            mainActivity!!,
                            "${mainActivity!!.packageName}.provider",
                            it)

                    // The camera app writes the full-size image to this URI instead of returning
                    // it in the result intent.
                    takePictureIntent.putExtra(EXTRA_OUTPUT, photoURI)
                    val pickImage = Intent(ACTION_GET_CONTENT)
                    // Add a content picker as initial intent, if one is available
                    if (pickImage.resolveActivity(mainActivity!!.packageManager) != null){
                        pickImage.type = "image/*"
                        pickImage.putExtra(EXTRA_OUTPUT, photoURI)

                        takePictureIntent.putExtra(EXTRA_INITIAL_INTENTS, pickImage)
                    }
                    // The result comes back as REQUEST_TAKE_PHOTO and is passed to addImage with
                    // no data, so the view-model depends on the file it created above.
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    /** Start gallery to select photo */
    private fun galleryIntent() {
        // CHECK PERMISSIONS
        if (ActivityCompat.checkSelfPermission(context!!, permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            // The outcome arrives under REQUEST_EXTERNAL_PERMISSION; no picker is opened now.
            requestPermissions(arrayOf(permission.READ_EXTERNAL_STORAGE),
                    REQUEST_EXTERNAL_PERMISSION)
        } else {
            val galleryIntent = Intent(ACTION_PICK)
            galleryIntent.type = "image/*"
            if(galleryIntent.resolveActivity(mainActivity!!.packageManager)!= null){

                val cameraIntent = Intent(ACTION_IMAGE_CAPTURE)
                galleryIntent.putExtra(EXTRA_INITIAL_INTENTS, cameraIntent)

                var photoFile: File? = null
                try {
                    // A target file is also created for the gallery flow; if it cannot be created,
                    // the gallery is not started at all.
                    viewModel?.let { photoFile = it.createImageFile() }
                } catch (ex: IOException) {
                    // Ignore error occurred
                }

                photoFile?.let {
                    val photoURI: Uri = FileProvider.getUriForFile(
                            mainActivity!!,
                            "${mainActivity!!.packageName}.provider",
                            it)
                    galleryIntent.putExtra(EXTRA_OUTPUT, photoURI)

                    // The result is handled under REQUEST_GALLERY_SELECTOR, with the returned
                    // intent passed on to the view-model.
                    startActivityForResult(galleryIntent, REQUEST_GALLERY_SELECTOR)
                }
            }
        }
    }

    /** Setup the image, after the user has takes it */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 10 and 20 differ, so at most one branch runs; cancelled or failed results
        // are ignored.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            viewModel?.addImage()
        }
        if (requestCode == REQUEST_GALLERY_SELECTOR && resultCode == RESULT_OK) {
            // Unlike the camera branch, this passes the result intent, which holds the picked
            // content.
            viewModel?.addImageFromGallery(data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // grantResults is empty when the request is interrupted; only the first entry is
                // checked because a single permission was asked for.
                if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                    // The chooser is shown again, so the user picks a source once more rather than
                    // the camera starting straight away.
                    takePhoto()
                }
            }
            REQUEST_EXTERNAL_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                    // The same happens after the storage permission is granted: the chooser
                    // reopens and does not go straight to the gallery.
                    takePhoto()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //endregion
    //region ERROR

    override fun onError(msg: String, code:Int) {
        // Errors are ignored here
    }

    //endregion
    //region FABRIC

    companion object {

        /** Creates a new instance and load a new review */
        fun newInstance(hotel: Hotel): ShareExperienceFragment {

            val bundle = Bundle()
            // New-review instances always use MODE_CREATE and carry a hotel. Editing instances
            // carry a review and the caller's mode.
            bundle.putInt("mode", ShareExperienceViewModel.MODE_CREATE)
            // Arguments are handed whole to viewModel.load, so the keys "mode", "hotel" and
            // "review" written here are what it receives.
            bundle.putSerializable("hotel",hotel)

            val fragment = ShareExperienceFragment()
            fragment.arguments = bundle

            return fragment
        }

        /** Creates a new instance and load review infos, for editing */
        fun newInstance(mode: Int, review: Review): ShareExperienceFragment {

            val bundle = Bundle()
            // The mode is taken from the caller unchecked.
            bundle.putInt("mode", mode)
            bundle.putSerializable("review",review)

            val fragment = ShareExperienceFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    //endregion
}

/**
 * The activity-result codes (10 and 20) and the permission codes (100 and 200) are each distinct
 * within their own callback.
 */
private const val REQUEST_TAKE_PHOTO = 10

private const val REQUEST_CAMERA_PERMISSION = 100

private const val REQUEST_IMAGE_CAPTURE = 1

private const val REQUEST_EXTERNAL_PERMISSION = 200

private const val REQUEST_GALLERY_SELECTOR = 20
