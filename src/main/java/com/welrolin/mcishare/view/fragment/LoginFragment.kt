/*
 * Login screen shown inside SplashActivity. onCreateView binds a LoginViewModel once. When the
 * Listener callback onAdLoginClick fires, Graph is asked to acquire a token asynchronously and
 * reports back to azureCallback. On success the user id is saved and the access token goes to the
 * view model's callGraphAPI. On failure the text is chosen by connectivity. onFinishSplash moves
 * on to MainActivity and closes the splash activity.
 */
package com.welrolin.mcishare.view.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.aad.adal.AuthenticationCallback
import com.microsoft.aad.adal.AuthenticationResult
import com.microsoft.aad.adal.IWindowComponent
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentLoginBinding
import com.welrolin.mcishare.model.manager.Graph
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.util.NetworkUtil
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.viewmodel.splash.LoginViewModel

class LoginFragment : BaseFragment(), LoginViewModel.Listener {


    private var splashActivity: SplashActivity? = null
    var binding: FragmentLoginBinding? = null
    var viewModel: LoginViewModel? = null



    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }

        // Wraps a fragment so the auth library can start its activity from it
        private fun wrapFragment(fragment: Fragment): IWindowComponent {
            return object : IWindowComponent {
                var refFragment: Fragment = fragment

                override fun startActivityForResult(intent: Intent, requestCode: Int) {
                    refFragment.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be hosted by SplashActivity; the cast throws otherwise.
        splashActivity = activity as SplashActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and view model are created only on the first view creation and reused
        // afterwards.
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentLoginBinding>(inflater,R.layout.fragment_login,container,false)
            viewModel = LoginViewModel(splashActivity!!,this)
            binding!!.viewModel = viewModel
        }


        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onError(msg: String, code: Int) {

    }


    override fun onAdLoginClick() {

        // Without an attached context no token request is made and nothing else happens.
        if(context != null) {
            Graph.getInstance().acquireTokenAsync(context!!, azureCallback)
        }
    }


    /**
     * Both outcomes hide the progress indicator before doing anything else.
     */
    private val azureCallback = object : AuthenticationCallback<AuthenticationResult> {
        override fun onSuccess(authenticationResult: AuthenticationResult?) {
            viewModel?.text?.set(getString(R.string.lorem))
            viewModel!!.progressVisibility.set(View.GONE)


            authenticationResult?.let {
                // Only a non-null, non-empty access token continues. A null result or an empty
                // token leaves the screen with the reset text and the progress hidden.
                if(authenticationResult.accessToken != null && authenticationResult.accessToken.isNotEmpty()) {
                    val azUser = authenticationResult.userInfo
                    // The user id is stored in preferences before the token is handed to
                    // callGraphAPI.
                    PrefManager.getInstance().setUserId(azUser!!.userId)
                    viewModel!!.callGraphAPI(authenticationResult.accessToken)
                }
            }
        }

        override fun onError(exc: Exception?) {
            viewModel!!.progressVisibility.set(View.GONE)

            // With no network the user sees the network error text; any other failure falls back
            // to the default string.
            if (NetworkUtil.getConnectivityStatus(splashActivity!!) == NetworkUtil.NETWORK_STATUS_NOT_CONNECTED) {

                viewModel?.text?.set(getString(R.string.api_error_network))
            } else {
                viewModel?.text?.set(getString(R.string.lorem))
            }
        }
    }



    override fun onFinishSplash() {
        if (activity != null) {
            // Navigation happens only while the activity exists and is not destroyed. MainActivity
            // is started first, then the splash activity is finished.
            if (!activity!!.isDestroyed) {
                startActivity(Intent(activity, MainActivity::class.java))
                splashActivity!!.finish()
            }
        }
    }




}
