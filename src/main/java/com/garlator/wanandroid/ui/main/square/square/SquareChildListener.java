/*
 * Wires the square article list's paging, per-item buttons and pull-to-refresh back into its
 * owning fragment. Load-more advances the fragment's page counter and asks the view model for that
 * page, refresh is handed to the fragment, and favorite taps call collect or uncollect depending
 * on the tapped item's current flag. All state (page, adapter data, binding) lives on the
 * fragment, so this listener keeps nothing of its own.
 */
package com.garlator.wanandroid.ui.main.square.square;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.wanandroid.R;
import com.garlator.wanandroid.ui.author.AuthorActivity;
import com.garlator.wanandroid.ui.main.home.CollectChangeAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Description: 广场列表的加载更多、子项点击与下拉刷新监听
 */
public final class SquareChildListener implements OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final SquareChildFragment fragment;

    public SquareChildListener(SquareChildFragment fragment) {
        this.fragment = fragment;
    }

    /** 加载更多：加载期间禁用下拉刷新，并请求下一页 */
    @Override
    public void onLoadMore() {
        fragment.getBinding().swipeRefreshLayout.setEnabled(false);
        // The counter is bumped before the call, so it already names the page being requested:
        // from page 3 the request asks for page 4.
        fragment.getViewModel().fetchSquarePageList(++fragment.page);
    }

    /** 子项点击：收藏/取消收藏，或打开分享人页面 */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        int id = view.getId();
        if (id == R.id.image_view_favorite) {
            // The item is looked up by adapter position at tap time; a collected article goes to
            // unCollectArticle with target state false, any other to collectArticle with true.
            if (fragment.getAdapter().getData().get(pos).getCollect()) {
                SquareChildViewModel viewModel = fragment.getViewModel();
                int articleId = fragment.getAdapter().getData().get(pos).getId();
                // The callback gets the article id read now, at the click.
                viewModel.unCollectArticle(articleId, new CollectChangeAction(articleId, false));
            } else {
                SquareChildViewModel viewModel = fragment.getViewModel();
                int articleId = fragment.getAdapter().getData().get(pos).getId();
                viewModel.collectArticle(articleId, new CollectChangeAction(articleId, true));
            }
        } else if (id == R.id.text_view_shared_user) {
            AuthorActivity.start(fragment.requireContext(), fragment.getAdapter().getData().get(pos).getUserId());
        }
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }
}
