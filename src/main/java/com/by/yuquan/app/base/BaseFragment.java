/*
 * Fragment counterpart of BaseActivity: a title-bar helper that works on mView, a liveness check
 * for Lifeful, and release of the ButterKnife binding when the view is destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Fragments whose layout holds the shared title bar: setTitleName fills its title and makes its
 * back button close the hosting screen.
 */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Searches mView, so a subclass must assign it in onCreateView before calling this. The back
     * button finishes the whole host activity, not just this fragment.
     */
    public void setTitleName(String title) {
        TextView titleView = mView.findViewById(R.id.title_center);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        // Unbinding here follows the view's life rather than the fragment's, which can outlive its
        // view.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
