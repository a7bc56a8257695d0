/*
 * Turns the search result screen's load-more, item-button and pull-to-refresh events into calls on
 * the owning activity and its view model. Paging pairs the activity's page counter with its
 * searchKey, refresh goes through fetchSearchResult, and favorite taps branch on the tapped item's
 * collect flag. Unlike the list fragments' listeners, the collect callbacks here receive the
 * activity and the adapter position rather than the article id, and the author screen is opened
 * with an explicit intent.
 */
package com.garlator.wanandroid.ui.search.result;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.wanandroid.R;
import com.garlator.wanandroid.ui.author.AuthorActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Description: 搜索列表监听
 */
public final class SearchResultListener implements OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final SearchResultActivity activity;

    public SearchResultListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /** 加载更多：加载期间禁用下拉刷新，并按当前关键字请求下一页 */
    @Override
    public void onLoadMore() {
        // Pull-to-refresh is switched off before the next page is requested, so a pull gesture is
        // not taken while that request runs.
        activity.getBinding().swipeRefreshRecycler.swipeRefreshLayout.setEnabled(false);
        // The keyword is read at request time, so the next page is fetched for whatever searchKey
        // holds now.
        // page is advanced before launching, so it already names the page being requested. From
        // page 1, the request asks for page 2.
        activity.getViewModel().fetchSearchResultPageList(++activity.page, activity.searchKey);
    }

    /** 子项点击：收藏/取消收藏，或打开作者页面 */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        int id = view.getId();
        if (id == R.id.image_view_favorite) {
            // A collected item is sent to unCollectArticle and any other to collectArticle; both
            // get an item action bound to this activity and the tapped position pos.
            if (activity.getMAdapter().getData().get(pos).getCollect()) {
                SearchResultViewModel viewModel = activity.getViewModel();
                int articleId = activity.getMAdapter().getData().get(pos).getId();
                viewModel.unCollectArticle(articleId, new UncollectItemAction(activity, pos));
            } else {
                SearchResultViewModel viewModel = activity.getViewModel();
                int articleId = activity.getMAdapter().getData().get(pos).getId();
                viewModel.collectArticle(articleId, new CollectItemAction(activity, pos));
            }
        } else if (id == R.id.text_view_shared_user) {
            // The user id is read from the item at pos and passed to the author screen under the
            // authorId extra.
            int userId = activity.getMAdapter().getData().get(pos).getUserId();
            Intent intent = new Intent(activity, AuthorActivity.class);
            intent.putExtra("authorId", userId);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses fetchSearchResult instead of the paged fetch that load-more calls.
        activity.fetchSearchResult();
    }
}
