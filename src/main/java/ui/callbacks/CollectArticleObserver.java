package ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.data.bean.PageResponse;
import com.garlator.wanandroid.data.bean.CollectArticle;
import com.garlator.wanandroid.data.bean.CollectData;
import com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding;
import com.garlator.wanandroid.ui.collect.article.CollectArticleFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * With mode 0 this observer receives loaded pages. Any other mode receives collect-state changes
 * for single articles.
 */
public final class CollectArticleObserver implements Observer {
    public final int mode;
    public final CollectArticleFragment fragment;

    public CollectArticleObserver(CollectArticleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                // A page of collected articles was loaded
                CollectArticleFragment fragment = this.fragment;
                PageResponse<CollectArticle> collectArticleList = (PageResponse<CollectArticle>) o;
                // A null page is ignored, which leaves the list and the refresh state untouched.
                if (collectArticleList == null) return;
                fragment.currentPage = collectArticleList.getCurPage();
                final List<CollectArticle> newData = collectArticleList.getDatas();
                BaseQuickAdapter<CollectArticle, BaseViewHolder> adapter = fragment.getAdapter();
                // Page 1 replaces the list and later pages append to it. An empty first page
                // installs the empty view before the data is set.
                if (fragment.currentPage == 1) {
                    if (newData.isEmpty()) {
                        adapter.setEmptyView(
                                com.garlator.lib_base.ext.EmptyViewExt.createDefault(adapter.getRecyclerView(), null));
                    }
                    adapter.setNewInstance(newData);
                } else {
                    adapter.addData(newData);
                }
                BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                // Load-more is switched back on after every page. The last page ends it, and other
                // pages mark it complete so the next page can be requested.
                loadMoreModule.setEnableLoadMore(true);
                if (collectArticleList.getOver()) {
                    loadMoreModule.loadMoreEnd(false);
                } else {
                    loadMoreModule.loadMoreComplete();
                }
                ((IncludeSwiperefreshRecyclerviewBinding) fragment.getBinding()).swipeRefreshLayout.setEnabled(true);
                ((IncludeSwiperefreshRecyclerviewBinding) fragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                break;
            default:
                // The collect state of an article changed
                CollectArticleFragment fragment1 = this.fragment;
                CollectData collectData = (CollectData) o;
                // An uncollected article is removed by id. Only the first match is removed, and
                // the loop stops there.
                if (!collectData.getCollect()) {
                    final int originCount = fragment1.getAdapter().getData().size();
                    for (int i = 0; i < originCount; i++) {
                        if (fragment1.getAdapter().getData().get(i).getId() == collectData.getId()) {
                            fragment1.getAdapter().removeAt(i);
                            // Removing the last item shows the empty view and sets the data to
                            // null.
                            if (fragment1.getAdapter().getData().isEmpty()) {
                                BaseQuickAdapter<CollectArticle, BaseViewHolder> emptyAdapter = fragment1.getAdapter();
                                RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) fragment1.getBinding()).recyclerView;
                                emptyAdapter.setEmptyView(com.garlator.lib_base.ext.EmptyViewExt.createDefault(recyclerView, null));
                                List<CollectArticle> emptyList = null;
                                BaseQuickAdapter<CollectArticle, BaseViewHolder> adapter2 = fragment1.getAdapter();
                                adapter2.setNewInstance(emptyList);
                            }
                            break;
                        }
                    }
                    // Returning here keeps the move-to-top branch from running.
                    return;
                }
                // Move the re-collected article to the top of the list
                final int index = fragment1.getAdapter().getData().size();
                for (int i = 0; i < index; i++) {
                    if (fragment1.getAdapter().getData().get(i).getId() == collectData.getId()) {
                        // Copied first because the sublist insert below also writes into the
                        // adapter's own list.
                        List<CollectArticle> oldList = new ArrayList<>(fragment1.getAdapter().getData());
                        List<CollectArticle> list = fragment1.getAdapter().getData().subList(0, i);
                        CollectArticle newArticle = oldList.get(i);
                        // The display date is replaced with a fixed label before the move.
                        newArticle.setNiceDate("刚刚");
                        list.add(0, newArticle);
                        List<CollectArticle> newData1 = new ArrayList<>();
                        newData1.addAll(list);
                        // Example: with [A,B,C,D] and the match at i=2, the result is [C,A,B,D].
                        // The tail comes from the copy, so C appears only once.
                        newData1.addAll(oldList.subList(i + 1, oldList.size()));
                        BaseQuickAdapter<CollectArticle, BaseViewHolder> updatedAdapter = fragment1.getAdapter();
                        updatedAdapter.setNewInstance(newData1);
                        break;
                    }
                }
                break;
        }
    }
}
