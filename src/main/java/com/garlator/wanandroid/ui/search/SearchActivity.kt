/*
 * Reads a key from the edit text and opens SearchResultActivity with it under the extra
 * "search_key"; an empty key shows a toast instead.
 */
package com.garlator.wanandroid.ui.search

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.garlator.wanandroid.R
import com.garlator.wanandroid.base.BaseActivity
import com.garlator.wanandroid.databinding.ActivitySearchBinding
import com.garlator.wanandroid.ui.search.result.SearchResultActivity

/** A key field and a button that opens the results for the key. */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.searchButton.setOnClickListener {
            // Trimmed, so a key of only spaces counts as empty and is refused.
            val key = binding.searchEdit.text.toString().trim()
            if (key.isEmpty()) {
                Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, SearchResultActivity::class.java).putExtra("search_key", key))
            }
        }
    }
}
