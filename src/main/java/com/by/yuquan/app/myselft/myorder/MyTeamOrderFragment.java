/*
 * Shows team orders in four pages, one OrderListFragment per status, under a sliding tab strip,
 * and lets the user pick an order source from a drop-down popup. Views are bound in onCreateView,
 * the pager is built in onActivityCreated, and a page-change listener records the selected index
 * in currutPage. Choosing a source in the popup stores it in order_type and reloads the page at
 * currutPage through OrderListFragment.initData, while searchFromTime forwards a keyword to the
 * pager's current item. The popup content and its adapter are built once and reused, but each
 * showing creates a new PopupWindow.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {
    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and bound before anything else touches the annotated fields,
        // because onActivityCreated relies on the pager and tab strip being set.
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound pager and tab strip are non-null here.
        initViewPager();
    }


    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    private void initViewPager() {
        // The lists are rebuilt here, so the indexes used by searchFromTime and by the popup
        // handler match the pages given to the adapter.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Page order matters: indexes 0 to 3 pair with the four titles below, and both currutPage
        // and getCurrentItem index into this list.
        fragmentList.add(new OrderListFragment(2,"all"));
        fragmentList.add(new OrderListFragment(2,"0"));
        fragmentList.add(new OrderListFragment(2,"1"));
        fragmentList.add(new OrderListFragment(2,"2"));


        list_Title.add("全部");
        list_Title.add("已付款");
        list_Title.add("已结算");
        list_Title.add("已失效");
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);

        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {



            }

            @Override
            public void onPageSelected(int position) {
                // This is only updated when a page is selected, so it stays 0 until the user
                // changes page, which matches the pager's first item.
                currutPage=position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    public void searchFromTime(String keyword){
        try {
            // If the page lookup or the cast fails, the exception is caught and ignored, and the
            // search does nothing.
            OrderListFragment orderListFragment=(OrderListFragment)fragmentList.get(myteamorder_viewpager.getCurrentItem());
            orderListFragment.searchFromTime(keyword);
        }catch (Exception e){

        }
    }


    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view) {
        // Continues only when isClickAllowed() returns true. Otherwise the tap is ignored.
        if (!ClickUtils.isClickAllowed()){
            return;
        }
        showShoppingType();
    }

    private OrderTypeAdapter adapter;

    private ArrayList<HashMap> getOrderTypsData(){
        // A non-empty shared list from MyOrderMainActivity is used first; otherwise three default
        // entries with ids 1 to 3 are built. The popup handler writes an ischecked flag into these
        // maps, so when the shared list is used the flag is written into
        // MyOrderMainActivity.ORDER_TYPES itself.
        if (MyOrderMainActivity.ORDER_TYPES!=null&&MyOrderMainActivity.ORDER_TYPES.size()>0){
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList<HashMap> data =new ArrayList<>();
        HashMap map1 = new HashMap();
        map1.put("id", 1);
        map1.put("name", "天猫");
        HashMap map2 = new HashMap();
        map2.put("id", 2);
        map2.put("name", "京东");
        HashMap map3 = new HashMap();
        map3.put("id", 3);
        map3.put("name", "拼多多");
        data.add(map1);
        data.add(map2);
        data.add(map3);

        return data;
    }
    /**
     * Starts at 1, the id of the first default source, and is replaced by the order_type the
     * adapter reports on each popup choice.
     */
    public int order_type =1;
    private int currutPage=0;
    private View shopTypeView;
    private PopupWindow popupWindow;

    private void showShoppingType() {
        // The content view, adapter and listener are built only on the first showing, and data is
        // captured then, so later changes to ORDER_TYPES do not reach the popup.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView listview = shopTypeView.findViewById(R.id.oredtype_listview);
            listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));


            ArrayList<HashMap> data =getOrderTypsData();


            listview.setAdapter(adapter = new OrderTypeAdapter(getContext(), data));
            // The width is fixed at 120dp and the height is 60dp per entry, so with the three
            // defaults the list box is 180dp tall.
            order_layout.setLayoutParams(new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120),ScreenTools.instance(getContext()).dip2px(data.size()*60)));

            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position,int order_type,TextView view) {
                    // Marks only the tapped entry with ischecked 1 and resets the rest to 0;
                    // notifyDataSetChanged below then redraws the list.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    view.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow is read from the field at click time, so this dismisses the
                    // window shown most recently, not the first one created.
                    popupWindow.dismiss();
                    MyTeamOrderFragment.this.order_type=order_type;
                    // the popup is reused, so filter the page that is selected now
                    OrderListFragment orderlistfragment = (OrderListFragment) fragmentList.get(currutPage);
                    orderlistfragment.initData(1,"",MyTeamOrderFragment.this.order_type,true);
                    adapter.notifyDataSetChanged();

                }
            });



        }
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is what the content asks
        // for, here set by the layout params above, and that size becomes the window size.
        shopTypeView.measure( 0,  0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // With focusable and outside-touchable both set, the back key or a tap outside closes the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
