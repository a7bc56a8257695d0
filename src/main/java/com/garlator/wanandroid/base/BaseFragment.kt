/*
 * Fragment form of the base screen. The binding is inflated in onCreateView, and everything else
 * waits for onViewCreated. There, the lifecycle owner and the observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed, not the fragment. Errors from the
 * view model close the loading dialog, are toasted, and then reach onLoadError.
 */
package com.garlator.wanandroid.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.dismissLoading

/** The fragment form of [BaseActivity]: failed requests are toasted and passed to [onLoadError]. */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the fragment, so the same view model survives a recreated view.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(VIEW_MODEL_ID, viewModel)
        observeData()
        initView()
        viewModel.initData()
        // The view model's initData runs first, then the fragment's own initData, both after
        // initView.
        initData()
    }

    open fun observeData() {
        viewModel.errorResponse.observe(viewLifecycleOwner) { showError(it.errorMsg) }
        // A null exception message falls back to toString, so showError always gets a non-null
        // String.
        viewModel.exception.observe(viewLifecycleOwner) { showError(it.message ?: it.toString()) }
    }

    private fun showError(msg: String) {
        dismissLoading()
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        // Runs after the toast, as a hook for subclasses that need to react to a failed load.
        onLoadError(msg)
    }

    open fun initView() {}

    open fun initData() {}

    open fun onLoadError(msg: String) {}
}
