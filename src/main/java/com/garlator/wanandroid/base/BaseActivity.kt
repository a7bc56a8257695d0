/*
 * Base for screens. It binds the layout, obtains the view model whose class is read from the
 * subclass's first type argument, and hands it to the layout as variable 9. onCreate fixes the
 * order: binding, lifecycle owner, view model, observers, initView, then the view model's
 * initData. Error responses and exceptions posted by the view model close the loading dialog and
 * show a toast.
 */
package com.garlator.wanandroid.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.dismissLoading
import java.lang.reflect.ParameterizedType

/** Binds [layoutId], creates the view model named by the first type argument and hands it to the layout. */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData used in layout expressions update the views while this activity is active.
        binding.lifecycleOwner = this
        // ViewModelProvider returns the same instance after a configuration change, so initData
        // runs again on that same object.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(VIEW_MODEL_ID, viewModel)
        // Observers are attached before initData starts the first load.
        initObserver()
        initView(savedInstanceState)
        viewModel.initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {
        viewModel.errorResponse.observe(this) {
            dismissLoading()
            Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
        }
        viewModel.exception.observe(this) {
            dismissLoading()
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The variable id of `viewModel` in the layouts. */
const val VIEW_MODEL_ID = 9

/**
 * Walks up from the runtime class until a superclass is parameterized, then takes its first type
 * argument. For MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>, the first step
 * already finds it and returns MainViewModel. If that argument is a type variable rather than a
 * class, the cast throws; with no parameterized ancestor, the walk reaches null and throws
 * NullPointerException.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> viewModelClass(type: Class<*>): Class<VM> {
    var t: Class<*> = type
    while (t.genericSuperclass !is ParameterizedType) t = t.superclass
    return (t.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
