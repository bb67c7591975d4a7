/*
 * Binds the fragment_faq layout to a FaqViewModel and exposes the item container and toolbar as
 * final view fields. Every inflate and bind overload funnels into DataBindingUtil with the
 * fragment_faq layout id, and supplies the default binding component when none is given.
 * FragmentFaqBindingImpl fills the fields through the constructor and implements setViewModel,
 * which writes the protected mViewModel that getViewModel returns.
 */
package com.welrolin.mcishare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrolin.mcishare.viewmodel.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends android.databinding.ViewDataBinding  {

    /**
     * FragmentFaqBindingImpl reads this when it rebinds. While it is null, no back-click listener
     * is attached.
     */
    @Bindable
    protected FaqViewModel mViewModel;
    @NonNull
    public final LinearLayout faqItemContainer;
    @NonNull
    public final RelativeLayout faqToolbar;

    /**
     * Receives views already pulled from the mapped bindings array. FragmentFaqBindingImpl passes
     * 0 as localFieldCount because it watches no observable fields.
     */
    protected FragmentFaqBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout faqItemContainer
        , RelativeLayout faqToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.faqItemContainer = faqItemContainer;
        this.faqToolbar = faqToolbar;
    }
    public abstract void setViewModel(@Nullable FaqViewModel viewModel);

    @Nullable
    public FaqViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFaqBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the returned root is detached and the XML
     * layout params of its root are not applied.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFaqBinding>inflate(inflater, com.welrolin.mcishare.R.layout.fragment_faq, null, false, bindingComponent);
    }
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows the library's general result to FragmentFaqBinding.
     */
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFaqBinding)bind(bindingComponent, view, com.welrolin.mcishare.R.layout.fragment_faq);
    }
}
