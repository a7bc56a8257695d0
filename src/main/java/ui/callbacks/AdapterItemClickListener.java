/*
 * One click listener dispatches on an integer kind to a fixed action, and that kind decides which
 * concrete types target and payload must have. Kinds 0 to 7 open screens or hand the click to a
 * method elsewhere. Kinds 8 and 9 resolve a RecyclerView row to its data item and its binder or
 * provider. Any other kind replays a banner item click. Private adapter state is read through
 * privateField, which relies on the AccessOverride implementation picked for the runtime. A kind
 * paired with objects of the wrong types fails with ClassCastException only when the view is
 * clicked, not at construction.
 */
package ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.wanandroid.data.bean.Article;
import com.garlator.wanandroid.data.bean.Banner;
import com.garlator.wanandroid.data.bean.CollectArticle;
import com.garlator.wanandroid.data.bean.CollectUrl;
import com.garlator.wanandroid.databinding.ActivitySettingBinding;
import com.garlator.wanandroid.ui.collect.article.CollectArticleAdapter;
import com.garlator.wanandroid.ui.collect.url.CollectUrlAdapter;
import com.garlator.wanandroid.ui.login.LoginActivity;
import com.garlator.wanandroid.ui.login.register.RegisterActivity;
import com.garlator.wanandroid.ui.main.home.ArticleAdapter;
import com.garlator.wanandroid.ui.main.project.ImageArticleAdapter;
import com.garlator.wanandroid.ui.setting.SettingActivity;
import com.garlator.wanandroid.ui.share.list.MyArticleAdapter;
import com.garlator.wanandroid.ui.web.WebActivity;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.Objects;

import kotlin.Lazy;
import reflect.compat.AccessOverride;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is fixed for the listener's lifetime.
     */
    public final int kind;
    /**
     * Meaning depends on kind: an adapter, launcher, view, activity or view holder, and the
     * default branch casts it to BannerAdapter.
     */
    public final Object target;
    /**
     * Second object of the pair, also typed by kind; the default branch casts it to
     * RecyclerView.ViewHolder.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which differs from the field order.
     */
    public AdapterItemClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            // The collected article is passed to WebActivity as the extra "extra_collect_article",
            // using the adapter's context to start it.
            case 0:
                final CollectArticleAdapter collectArticleAdapter = (CollectArticleAdapter) target;
                CollectArticle collectArticle = (CollectArticle) payload;
                Context articleContext = collectArticleAdapter.getContext();
                Intent articleIntent = new Intent(articleContext, WebActivity.class);
                articleIntent.putExtra("extra_collect_article", collectArticle);
                articleContext.startActivity(articleIntent);
                break;
            // Same flow as kind 0, but the collected URL goes under "extra_collect_url".
            case 1:
                final CollectUrlAdapter collectUrlAdapter = (CollectUrlAdapter) target;
                CollectUrl collectUrl = (CollectUrl) payload;
                Context urlContext = collectUrlAdapter.getContext();
                Intent urlIntent = new Intent(urlContext, WebActivity.class);
                urlIntent.putExtra("extra_collect_url", collectUrl);
                urlContext.startActivity(urlIntent);
                break;
            // Starts RegisterActivity through the launcher, so its result comes back to the
            // callback the launcher was registered with; the login activity only serves as the
            // Intent's context.
            case 2:
                final ActivityResultLauncher<Intent> registerLauncher = (ActivityResultLauncher<Intent>) target;
                LoginActivity loginActivity = (LoginActivity) payload;
                registerLauncher.launch(new Intent(loginActivity, RegisterActivity.class));
                break;
            case 3:
                final ArticleAdapter articleAdapter = (ArticleAdapter) target;
                Article article = (Article) payload;
                WebActivity.openArticle(articleAdapter.getContext(), article);
                break;
            // The banner image's own context is used, so no adapter is needed.
            case 4:
                final ImageView imageView = (ImageView) target;
                Banner banner = (Banner) payload;
                Context context = imageView.getContext();
                WebActivity.openBanner(context, banner);
                break;
            case 5:
                final ImageArticleAdapter imageArticleAdapter = (ImageArticleAdapter) target;
                Article imageArticle = (Article) payload;
                WebActivity.openArticle(imageArticleAdapter.getContext(), imageArticle);
                break;
            // The only case of 0 to 7 that forwards the clicked view v, so handleClick can tell
            // which view was tapped.
            case 6:
                final SettingActivity settingActivity = (SettingActivity) target;
                ActivitySettingBinding binding = (ActivitySettingBinding) payload;
                SettingActivity.handleClick(settingActivity, binding, v);
                break;
            case 7:
                final MyArticleAdapter myArticleAdapter = (MyArticleAdapter) target;
                Article sharedArticle = (Article) payload;
                WebActivity.openArticle(myArticleAdapter.getContext(), sharedArticle);
                break;
            case 8:
                final BaseViewHolder holder = (BaseViewHolder) target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) payload;
                int holderPosition = holder.getBindingAdapterPosition();
                // A holder that is no longer bound, or whose position is pending a layout update,
                // reports NO_POSITION, and the click is then dropped instead of indexing the data
                // list with a negative value.
                if (holderPosition == RecyclerView.NO_POSITION) return;
                // Position within the data list, skipping a header row if present
                final int itemPosition = holderPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                // The binder is chosen by the holder's view type and receives the same data index
                // that was used to fetch the item.
                baseBinderAdapter.getItemBinder(holder.getItemViewType())
                        .onClick(holder, v, baseBinderAdapter.getData().get(itemPosition), itemPosition);
                break;
            case 9:
                final BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) payload;
                int viewHolderPosition = viewHolder.getBindingAdapterPosition();
                if (viewHolderPosition == RecyclerView.NO_POSITION) return;
                // Position within the data list, skipping a header row if present
                final int position = viewHolderPosition - (multiAdapter.hasHeaderLayout() ? 1 : 0);
                final int viewType = viewHolder.getItemViewType();
                // The provider is looked up by the holder's view type, not by its position.
                // The adapter keeps its providers private, in a lazy field.
                SparseArray<?> providers = (SparseArray<?>) ((Lazy<?>) privateField(multiAdapter,
                        BaseProviderMultiAdapter.class, "mItemProviders$delegate")).getValue();
                final BaseItemProvider provider = (BaseItemProvider) providers.get(viewType);
                final Object item = multiAdapter.getData().get(position);
                // The item is fetched before this check, so an index out of range fails first; a
                // view type with no registered provider then fails here with NullPointerException.
                Objects.requireNonNull(provider);
                provider.onClick(viewHolder, v, item, position);
                break;
            default:
                // Every kind outside 0 to 9, negative values included, lands here and is treated
                // as a banner click.
                // The banner's own item click: its listener is private, with no getter.
                final View itemView = ((RecyclerView.ViewHolder) payload).itemView;
                // The field is looked up on BannerAdapter itself, so a subclass instance as target
                // still works.
                OnBannerListener listener = (OnBannerListener) privateField(target, BannerAdapter.class, "mOnBannerListener");
                // Without a registered listener the click is silently ignored.
                if (listener != null) {
                    listener.OnBannerClick(itemView.getTag(com.youth.banner.R.id.banner_data_key),
                            (int) itemView.getTag(com.youth.banner.R.id.banner_pos_key));
                }
                break;
        }
    }

    /**
     * getDeclaredField searches only declaringClass, not its supertypes, so the class that
     * actually declares the field must be given. Any reflective failure, such as a renamed field,
     * becomes an IllegalStateException that names the class and the field.
     */
    private static Object privateField(Object owner, Class<?> declaringClass, String name) {
        try {
            Field field = declaringClass.getDeclaredField(name);
            AccessOverride.impl.makeAccessible(field);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + declaringClass.getName() + "." + name, e);
        }
    }
}
