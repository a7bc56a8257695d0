/*
 * Routes the WeChat article list's load-more, item-button and pull-to-refresh events into the
 * owning fragment. Paging uses the fragment's page field and its loadPage method, refresh goes to
 * refreshList, and favorite taps pick collect or uncollect from the tapped item's flag before
 * calling the view model. The listener holds no state; everything it reads or changes belongs to
 * the fragment.
 */
package com.garlator.wanandroid.ui.main.wechat;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.wanandroid.R;
import com.garlator.wanandroid.ui.author.AuthorActivity;
import com.garlator.wanandroid.ui.main.home.CollectChangeAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Description: 公众号列表的加载更多、子项点击与下拉刷新监听
 */
public final class WechatChildListener implements OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final WechatChildFragment fragment;

    public WechatChildListener(WechatChildFragment fragment) {
        this.fragment = fragment;
    }

    /** 加载更多：加载期间禁用下拉刷新，并请求下一页 */
    @Override
    public void onLoadMore() {
        fragment.getBinding().swipeRefreshLayout.setEnabled(false);
        // Pre-increment means page already holds the requested page when loadPage runs; from page
        // 2 it loads page 3.
        fragment.loadPage(++fragment.page);
    }

    /** 子项点击：收藏/取消收藏，或打开作者页面 */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        int id = view.getId();
        if (id == R.id.image_view_favorite) {
            // The tapped item's collect flag picks the direction: collected articles are
            // uncollected with target state false, the rest collected with true.
            if (fragment.getAdapter().getData().get(pos).getCollect()) {
                WechatChildViewModel viewModel = fragment.getViewModel();
                int articleId = fragment.getAdapter().getData().get(pos).getId();
                // The callback gets the article id read now, at the click.
                viewModel.unCollectArticle(articleId, new CollectChangeAction(articleId, false));
            } else {
                WechatChildViewModel viewModel = fragment.getViewModel();
                int articleId = fragment.getAdapter().getData().get(pos).getId();
                viewModel.collectArticle(articleId, new CollectChangeAction(articleId, true));
            }
        } else if (id == R.id.text_view_shared_user) {
            // The shared-user label opens the author screen for the tapped item's user id.
            AuthorActivity.start(fragment.requireContext(), fragment.getAdapter().getData().get(pos).getUserId());
        }
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }
}
