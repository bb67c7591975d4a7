package com.welrolin.mcishare;

/**
 * A utility class that provides IDs for Data Binding. For example, it is used for
 * DataBinding inside fragment/activity layouts.
 */
public class BR {
    /**
     * These ids must match the keys of InnerBrLookup in DataBinderMapperImpl.
     */
    public static final int _all = 0;

  public static final int viewModel = 1;
}
