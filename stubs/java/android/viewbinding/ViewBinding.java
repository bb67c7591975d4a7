// Stand-in for android.viewbinding.ViewBinding (artifact com.android.databinding:viewbinding,
// served by no registry here). ViewDataBinding of com.android.databinding:library 9.5.0
// implements this interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
