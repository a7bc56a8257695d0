/*
 * One LiveData observer serves two streams of the collected-article fragment, chosen by mode. Mode
 * 0 takes pages of collected articles: page 1 replaces the list, later pages append, then the
 * load-more and swipe-refresh state is updated. Any other mode takes a CollectData change and
 * either removes an uncollected article or moves a re-collected one to the top. Both paths write
 * to the fragment's adapter and binding, and mode 0 also sets fragment.currentPage.
 */
package ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.data.bean.PageResponse;
import com.garlator.wanandroid.data.bean.CollectArticle;
import com.garlator.wanandroid.data.bean.CollectData;
import com.garlator.wanandroid.ui.collect.article.CollectArticleFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CollectArticleObserver implements Observer {
    /**
     * 0 selects page handling; every other value selects collect-state handling.
     */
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
                PageResponse<CollectArticle> collectArticlePage = (PageResponse<CollectArticle>) o;
                // A null page returns early and leaves the refresh spinner and the load-more state
                // untouched.
                if (collectArticlePage == null) return;
                fragment.currentPage = collectArticlePage.getCurPage();
                final List<CollectArticle> newData = collectArticlePage.getDatas();
                BaseQuickAdapter<CollectArticle, BaseViewHolder> adapter = fragment.getAdapter();
                // The page number is stored before this test, so a reload that starts again at
                // page 1 replaces the list instead of appending to it.
                if (fragment.currentPage == 1) {
                    // The empty view is set before the empty list is installed, so an empty first
                    // page shows it at once.
                    if (newData.isEmpty()) {
                        adapter.setEmptyView(
                                com.garlator.lib_base.ext.EmptyViewExt.createDefault(adapter.getRecyclerView(), null));
                    }
                    adapter.setNewInstance(newData);
                } else {
                    adapter.addData(newData);
                }
                BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                loadMoreModule.setEnableLoadMore(true);
                // A final page ends load-more; otherwise the module is marked complete so the next
                // page can be requested.
                if (collectArticlePage.getOver()) {
                    loadMoreModule.loadMoreEnd(false);
                } else {
                    loadMoreModule.loadMoreComplete();
                }
                // Refresh is re-enabled and its spinner stopped after every non-null page.
                fragment.getBinding().swipeRefreshLayout.setEnabled(true);
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                break;
            default:
                // The collect state of an article changed
                CollectData collectData = (CollectData) o;
                // Uncollect: the first article with a matching id is removed, and the loop breaks
                // right after removeAt because removal shifts later indices. If no id matches,
                // nothing changes.
                if (!collectData.getCollect()) {
                    final int originCount = fragment.getAdapter().getData().size();
                    for (int i = 0; i < originCount; i++) {
                        if (fragment.getAdapter().getData().get(i).getId() == collectData.getId()) {
                            fragment.getAdapter().removeAt(i);
                            // Removing the last article shows the empty view and clears the
                            // adapter's data.
                            if (fragment.getAdapter().getData().isEmpty()) {
                                RecyclerView recyclerView = fragment.getBinding().recyclerView;
                                fragment.getAdapter().setEmptyView(com.garlator.lib_base.ext.EmptyViewExt.createDefault(recyclerView, null));
                                fragment.getAdapter().setNewInstance(null);
                            }
                            break;
                        }
                    }
                    return;
                }
                // Move the re-collected article to the top of the list
                final int originCount = fragment.getAdapter().getData().size();
                for (int i = 0; i < originCount; i++) {
                    if (fragment.getAdapter().getData().get(i).getId() == collectData.getId()) {
                        List<CollectArticle> oldList = new ArrayList<>(fragment.getAdapter().getData());
                        List<CollectArticle> list = fragment.getAdapter().getData().subList(0, i);
                        CollectArticle article = oldList.get(i);
                        // The moved article's display date is replaced with a fixed string before
                        // it is placed at the top.
                        article.setNiceDate("刚刚");
                        list.add(0, article);
                        List<CollectArticle> reorderedData = new ArrayList<>();
                        reorderedData.addAll(list);
                        reorderedData.addAll(oldList.subList(i + 1, oldList.size()));
                        fragment.getAdapter().setNewInstance(reorderedData);
                        break;
                    }
                }
                break;
        }
    }
}
