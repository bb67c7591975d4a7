/*
 * Abstract common parent for the app's fragments; it adds nothing to the support-library Fragment.
 */
package com.welrolin.mcishare.view.fragment

import android.support.v4.app.Fragment

abstract class BaseFragment: Fragment() {

}
