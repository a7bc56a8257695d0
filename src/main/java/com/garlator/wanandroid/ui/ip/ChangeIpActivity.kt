/*
 * Screen for choosing the server address. The view model publishes the sorted addresses, and the
 * adapter marks the current one. Tapping a row stores it as current and closes the screen. The add
 * button stores a trimmed non-empty entry, which makes the view model republish the list.
 */
package com.garlator.wanandroid.ui.ip

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivityChangeIpBinding

/** Lists the saved server addresses; a new one can be added, and a click on a row makes it current. */
class ChangeIpActivity : BaseActivity<ChangeIpViewModel, ActivityChangeIpBinding>(R.layout.activity_change_ip) {
    private val ipAdapter by lazy { IpAdapter() }

    override fun initObserver() {
        super.initObserver()
        viewModel.ips.observe(this) {
            // current is set before setList, so the rows bound by setList compare against the new
            // value.
            ipAdapter.current = viewModel.current
            ipAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.binding.tvTitleText.text = "服务器地址"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ipAdapter.apply {
            setOnItemClickListener { _, _, position ->
                viewModel.select(getItem(position))
                // Closing right after select means the list does not need to redraw the new
                // current mark.
                finish()
            }
        }
        binding.addButton.setOnClickListener {
            // Trimmed first, so an input of only spaces counts as empty and triggers the toast.
            val ip = binding.ipEdit.text.toString().trim()
            if (ip.isEmpty()) {
                Toast.makeText(this, "请输入服务器地址", Toast.LENGTH_SHORT).show()
            } else {
                viewModel.addIp(ip)
                // The field is cleared only after a successful add. The list refreshes through the
                // ips observer.
                binding.ipEdit.setText("")
            }
        }
    }
}
