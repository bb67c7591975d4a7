package com.welrolin.mcishare.databinding;

import android.view.View;

/**
 * Base type for the activity_main_old layout. It has no views with ids and no variables.
 */
public abstract class ActivityMainOldBinding extends android.databinding.ViewDataBinding {

    protected ActivityMainOldBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
