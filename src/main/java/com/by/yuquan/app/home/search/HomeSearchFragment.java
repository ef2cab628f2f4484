/*
 * Drives the search screen from a few fields: keyword, sort, order, the last loaded page, hasMore
 * and the grid flag. The keyboard action, a sort tap and pull to refresh all call search(1), which
 * replaces goods. Reaching the end of the list while idle calls search(page + 1), which appends.
 * Results arrive through an OnLoadLifefulListener tied to this fragment. GoodsAdapter reads goods
 * and grid at bind time, and tapping a product opens ShopJingDongInfoactivity with its id.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods search: keyword, sort by 综合 / 佣金比例 / 券后价 / 销量 (a second tap on a row with two
 * arrows flips the order), list or grid, pull to refresh, and the next page at the list's end.
 */
public class HomeSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;

    /**
     * Empty until a search is submitted. search does nothing while it is empty, which also stops
     * pull to refresh before the first query.
     */
    private String keyword = "";
    /**
     * Sort code sent to GoodsService: zh, yjbl, qhj or xl, matching the four sort rows in that
     * order.
     */
    private String sort = "zh";
    /**
     * Either desc or asc; zh only ever uses desc.
     */
    private String order = "desc";
    /**
     * The last page that loaded successfully, not the one requested; the end-of-list load asks for
     * page + 1.
     */
    private int page = 1;
    /**
     * True when the last reply had any items; an empty page ends paging.
     */
    private boolean hasMore;
    private boolean grid;
    /**
     * Backs GoodsAdapter; page 1 replaces its contents and later pages append to it.
     */
    private ArrayList<HashMap> goods = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homesearchfragment_layout, container, false);
        // Binding happens after inflation and before initView touches the bound views.
        // BaseFragment.onDestroyView releases the unbinder.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action submits the search, whatever its id or event, and returning
                // true consumes it.
                onSearchClick();
                return true;
            }
        });
        View.OnClickListener sortClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the tapped row to its sort code; any view not matched earlier falls through
                // to xl.
                String newSort = v == search_result_zh_layout ? "zh" : v == search_result_yjbl_layout ? "yjbl" : v == search_result_qhj_layout ? "qhj" : "xl";
                // 综合 has one arrow and always sorts downwards; the others flip on a second tap
                order = newSort.equals(sort) && !"zh".equals(newSort) && "desc".equals(order) ? "asc" : "desc";
                // sort changes only after order is computed, because order compares against the
                // previous sort. For example, tapping the 销量 row from 综合 gives xl desc, a second
                // tap gives xl asc, and a third gives xl desc again.
                sort = newSort;
                showSort();
                // A sort change reloads from the first page.
                search(1);
            }
        };
        search_result_zh_layout.setOnClickListener(sortClick);
        search_result_yjbl_layout.setOnClickListener(sortClick);
        search_result_qhj_layout.setOnClickListener(sortClick);
        search_result_xl_layout.setOnClickListener(sortClick);
        search_result_chenged_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the layout manager changes. GoodsAdapter reads grid when binding, so the
                // new manager's layout rebinds every row as a grid cell or a list row.
                grid = !grid;
                search_result_chenged_img.setSelected(grid);
                // The grid uses 2 columns; the list uses the linear manager that tolerates layout
                // errors.
                search_result_listview.setLayoutManager(grid ? new GridLayoutManager(getContext(), 2) : new RecyclerViewNoBugLinearLayoutManager(getContext()));
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always reloads page 1 with the current keyword, sort and order.
                search(1);
            }
        });
        search_result_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        search_result_listview.setAdapter(new GoodsAdapter());
        search_result_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped and the list cannot move further
                // down; canScrollVertically(1) is false at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !recyclerView.canScrollVertically(1)) {
                    search(page + 1);
                }
            }
        });
        // Marks the default zh desc sort before any search has run.
        showSort();
    }

    /**
     * Marks the active sort row, and for a two-arrow row the arrow of its order.
     */
    private void showSort() {
        TextView[] texts = {search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt};
        String[] sorts = {"zh", "yjbl", "qhj", "xl"};
        // zh has a single arrow, listed twice so every row is a pair. The first slot marks asc and
        // the second desc. For zh the second setSelected call on the same view wins, so its arrow
        // shows selected whenever zh is active.
        ImageView[][] arrows = {{search_result_zh_img, search_result_zh_img}, {yongjin_1, yongjin_2}, {youhuiquan_1, youhuiquan_2}, {xiaoliang_1, xiaoliang_2}};
        for (int i = 0; i < sorts.length; i++) {
            boolean active = sorts[i].equals(sort);
            texts[i].setTextColor(ColorUtil.formtColor(active ? "#FFFF5847" : "#FF333333"));
            arrows[i][0].setSelected(active && "asc".equals(order));
            arrows[i][1].setSelected(active && "desc".equals(order));
        }
    }

    public void back() {
        getActivity().onBackPressed();
    }

    public void onSearchClick() {
        // Trimmed, so input of only spaces counts as empty and shows the prompt without searching.
        String text = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入搜索关键词");
            return;
        }
        // The keyword is stored only when it is valid, so an empty submit leaves the previous
        // keyword in place for refresh and paging.
        keyword = text;
        search(1);
    }

    /**
     * Requests one page with the current keyword, sort and order. The parameter shadows the page
     * field, and the field changes only when the reply succeeds, so a failed page + 1 load asks
     * for the same page on the next attempt.
     */
    private void search(final int page) {
        if (TextUtils.isEmpty(keyword)) {
            // Stops any refresh spinner that pull to refresh started before a keyword existed.
            swiperefreshlayout.setRefreshing(false);
            return;
        }
        // This fragment is passed as the Lifeful, and its isAlive reports whether it is still
        // attached to an activity that is not finishing.
        GoodsService.getInstance(getContext()).search(keyword, sort, order, page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // data must be a list of goods maps, each with the keys GoodsAdapter reads.
                ArrayList<HashMap> list = (ArrayList<HashMap>) map.get("data");
                // Page 1, used for a new keyword, a new sort or a refresh, replaces the results;
                // later pages append.
                if (page == 1) {
                    goods.clear();
                }
                goods.addAll(list);
                HomeSearchFragment.this.page = page;
                // An empty page marks the end: with hasMore false the scroll listener stops asking
                // for more.
                hasMore = !list.isEmpty();
                search_result_listview.getAdapter().notifyDataSetChanged();
                // The empty view shows only when nothing is loaded at all, not when a later page
                // comes back empty.
                nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void fail(HashMap map) {
                // On failure the list and page stay as they were; only the spinner is stopped.
                swiperefreshlayout.setRefreshing(false);
            }
        }, this));
    }

    /**
     * Renders goods into goods_item_layout rows. It holds no list of its own, so it always shows
     * the fragment's current goods.
     */
    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract. Views are looked
            // up at bind time instead of being cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.goods_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // item is final so the click listener keeps the goods map from this binding.
            final HashMap item = goods.get(position);
            View view = holder.itemView;
            // a grid cell is too narrow for the list row: the picture goes above the text
            ((LinearLayout) view).setOrientation(grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // Loading with the fragment ties the image request to the fragment's lifecycle.
            Glide.with(HomeSearchFragment.this).load(String.valueOf(item.get("pic"))).into((ImageView) view.findViewById(R.id.goods_img));
            ((TextView) view.findViewById(R.id.goods_title)).setText(String.valueOf(item.get("title")));
            ((TextView) view.findViewById(R.id.goods_price)).setText("券后￥" + item.get("coupon_price") + "  原价￥" + item.get("price"));
            ((TextView) view.findViewById(R.id.goods_info)).setText("券￥" + item.get("coupon") + "  预估收益￥" + item.get("commission") + "  已售" + item.get("volume"));
            // Each bind replaces the old listener, so a recycled row opens the goods it now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ShopJingDongInfoactivity.class);
                    // The id is sent as a string extra named "id", whatever its type in the reply.
                    intent.putExtra("id", String.valueOf(item.get("id")));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts goods directly, so notifyDataSetChanged after each change to the list keeps
            // the adapter in step with it.
            return goods.size();
        }
    }
}
