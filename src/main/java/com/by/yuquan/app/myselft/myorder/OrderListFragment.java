/*
 * Shows one paged order list in a RecyclerView whose adapter reads the shared orders list of
 * server maps directly. initData is the single loading path: onCreateView calls it for page 1, the
 * scroll listener for the next page, searchFromTime for a new month, and setUserVisibleHint when
 * the parent's platform has changed. Each call records month and platform first, so later pages
 * reuse them. page and hasMore change only inside a successful reply, so a failed load leaves the
 * page count as it was and the next scroll to the end asks for the same page again.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One order tab: the orders of type (1 own, 2 team) and status, for the chosen platform and
 * month, a page at a time; the next page loads when the list is scrolled to its end.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreateView and passed unchanged to every getOrderList call.
     */
    private int type;
    private String status;
    /**
     * Last page that loaded successfully; the scroll listener asks for page + 1. Example: after
     * pages 1 and 2 arrive it is 2, and the next scroll requests 3.
     */
    private int page = 1;
    /**
     * Month filter of the current list, empty at first; kept so that paging asks for the same
     * month as the first page.
     */
    private String month = "";
    /**
     * Platform the current list was loaded for; setUserVisibleHint compares it with the parent's
     * choice to decide whether to reload.
     */
    private int platform;
    /**
     * False until a page arrives; true while the last page had rows, so an empty page stops
     * further loads on scroll.
     */
    private boolean hasMore;
    /**
     * Rows bound by the adapter; a refresh clears it, and any other load appends to it.
     */
    private ArrayList<HashMap> orders = new ArrayList<>();
    private RecyclerView listView;

    public OrderListFragment() {
    }

    /**
     * type and status go into the arguments rather than into fields, so onCreateView reads them
     * back even when the system recreates the fragment through the empty constructor.
     */
    public OrderListFragment(int type, String status) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        status = getArguments().getString("status");
        mView = inflater.inflate(R.layout.orderlistfragment_layout, container, false);
        listView = mView.findViewById(R.id.order_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain ViewHolders; onBindViewHolder looks up the TextViews on every
                // bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.order_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // position can index orders directly because getItemCount returns orders.size().
                HashMap order = orders.get(position);
                ((TextView) holder.itemView.findViewById(R.id.order_title)).setText(String.valueOf(order.get("title")));
                ((TextView) holder.itemView.findViewById(R.id.order_info)).setText(
                        order.get("order_sn") + "  " + order.get("status_name") + "  " + order.get("create_time"));
                ((TextView) holder.itemView.findViewById(R.id.order_money)).setText("￥" + order.get("pay_price") + "  预估收益￥" + order.get("commission"));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, the last page had rows and the list
                // cannot scroll further down (direction 1); checking on the idle state fires once
                // per stop rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1, month, platform, false);
                }
            }
        });
        // The parent must be a MyTeamOrderFragment; its order_type is the platform the first page
        // loads for.
        platform = ((MyTeamOrderFragment) getParentFragment()).order_type;
        initData(1, month, platform, true);
        return mView;
    }

    /**
     * The pager keeps its neighbouring tabs: one shown again takes the platform picked meanwhile.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() != null skips tabs whose view does not exist yet, because onCreateView loads
        // those itself; an unchanged platform means the list is already current.
        if (isVisibleToUser && getView() != null && platform != ((MyTeamOrderFragment) getParentFragment()).order_type) {
            initData(1, month, ((MyTeamOrderFragment) getParentFragment()).order_type, true);
        }
    }

    /**
     * Reloads from page 1 for the given month and keeps the platform; the keyword is passed as the
     * month value.
     */
    public void searchFromTime(String keyword) {
        initData(1, keyword, platform, true);
    }

    /**
     * Loads page of the orders for month and platform; refresh replaces the list, else the page
     * is added to it.
     */
    public void initData(final int page, String month, int platform, final boolean refresh) {
        // Recorded before the request, so the scroll listener and searchFromTime reuse these
        // values even if this request fails.
        this.month = month;
        this.platform = platform;
        MySelfService.getInstance(getContext()).getOrderList(type, status, platform, month, page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The reply's "data" is taken as a list of order maps.
                ArrayList<HashMap> list = (ArrayList<HashMap>) map.get("data");
                if (refresh) {
                    orders.clear();
                }
                orders.addAll(list);
                // Sets the outer field, not the parameter; a refresh resets it to 1.
                OrderListFragment.this.page = page;
                // Example: if page 3 returns zero rows, hasMore becomes false and page 4 is never
                // requested until a refresh.
                hasMore = !list.isEmpty();
                listView.getAdapter().notifyDataSetChanged();
                // The empty view follows the whole list, not the page, so an empty later page
                // leaves the existing rows shown.
                mView.findViewById(R.id.nomessage_layout).setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
