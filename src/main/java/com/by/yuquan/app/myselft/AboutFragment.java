/*
 * Shows the about screen: a version label, a dialog with app and interface versions, three links
 * that open AboutAgreementActivity with a type extra, and an update check. onCreateView binds the
 * views, builds the Handler, then starts a silent update check that reports back through that
 * handler. The result is kept only as the text of isupdate_app_txt, and the updateApp click reads
 * that text back to decide whether to start a real update.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    /**
     * Receives the update-check result. It is created before updateApp(false, handler) is called
     * so the check has something to report to.
     */
    private Handler handler;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means layout_ attributes on the layout's root element are not
        // applied against a parent.
        mView       = inflater.inflate(R.layout.aboutfragment_layout,null);
        unbinder    = ButterKnife.bind(this,mView);

        // Must run after ButterKnife.bind, because initView writes to the bound version and
        // rl_version views.
        initView();
        try {
            initHander();
        }catch (Exception e){
            e.printStackTrace();
        }
        // If initHander threw, handler is still null here and is passed on as null.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHander() throws Exception{
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any exception in the label update is swallowed, for example a
                // NullPointerException when isupdate_app_txt is already null.
                try {
                    // Only codes 0 and 201 change the label; any other code leaves the layout's
                    // text in place.
                    switch (msg.what){
                        case 0: //可以更新
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201://不可以更新
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                }catch (Exception e){

                }
                // Returning false lets the Handler go on to its own handleMessage as well.
                return false;
            }
        });
    }

    @OnClick(R.id.jiaoyixieyi)
    public void  jiaoyixieyi(){
        // When ClickUtils.isClickAllowed returns false the click is ignored, on top of the
        // binding's own debouncing.
        if(!ClickUtils.isClickAllowed()) return;
        Intent intent=new Intent(getContext(),AboutAgreementActivity.class);
        // The three agreement entries differ only in this extra: "3", "2" and "1".
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.userxieyi)
    public void  userxieyi(){
        if(!ClickUtils.isClickAllowed()) return;
        Intent intent=new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
    @OnClick(R.id.yinsizhengce)
    public void  yinsizhengce(){
        if(!ClickUtils.isClickAllowed()) return;
        Intent intent=new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void  updateApp(){
        if(!ClickUtils.isClickAllowed()) return;
        // Compares with the exact text written for code 0, so the forced update runs only after
        // the check reported code 0.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            // Passes no handler, so this call reports nothing back to the label.
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }

    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener((View v)->{
            // Html.fromHtml turns the <br/> into a line break, and String.valueOf flattens the
            // result to plain text for the dialog message.
            CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("");
            // Only the confirm button is shown, and the close listener passed above has an empty
            // body.
            dialog.isShowCancel(View.GONE);
            dialog.show();
        });
    }

}
