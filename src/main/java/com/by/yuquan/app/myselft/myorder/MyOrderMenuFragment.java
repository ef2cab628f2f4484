/*
 * Lists the order categories and opens MyOrderMainActivity for the tapped one, using the row's
 * label as the title. onItemClickLister maps the view id to a label. Three rows read their own
 * TextView, and any other id, xingyongka_layout included, uses the xingyongka_order string
 * resource.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * The orders tab: each row opens MyOrderMainActivity under that row's name.
 */
public class MyOrderMenuFragment extends BaseFragment {
    @BindView(R.id.taoke_layout)
    RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    RelativeLayout xingyongka_layout;
    @BindView(R.id.otoName)
    TextView otoName;
    @BindView(R.id.shangchengName)
    TextView shangchengName;
    @BindView(R.id.taokeName)
    TextView taokeName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    public void onItemClickLister(View view) {
        CharSequence name;
        switch (view.getId()) {
            case R.id.taoke_layout:
                name = taokeName.getText();
                break;
            case R.id.shangcheng_layout:
                name = shangchengName.getText();
                break;
            case R.id.oto_layout:
                name = otoName.getText();
                break;
            default:
                // The default case handles xingyongka_layout, which has no name TextView, and any
                // unexpected id.
                name = getString(R.string.xingyongka_order);
                break;
        }
        Intent intent = new Intent(getContext(), MyOrderMainActivity.class);
        // Converted to String because MyOrderMainActivity reads the title with getStringExtra,
        // which would not return a non-String CharSequence extra.
        intent.putExtra("title", String.valueOf(name));
        startActivity(intent);
    }
}
