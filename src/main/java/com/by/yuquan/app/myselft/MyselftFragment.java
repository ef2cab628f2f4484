/*
 * Builds the personal page. Login state comes from parsing the USERINFO JSON string in
 * SharedPreferences, and a null parse result counts as logged out. When logged in, initData asks
 * MySelfService for earnings and LoginService for fresh user info, and both replies become
 * messages to handler so view updates run on its thread. Message 0 fills the four earnings labels
 * and keeps the map for the profit screen. Message 1 follows the write of new user info back to
 * SharedPreferences, and initView redraws the avatar, name, invite code and level from it.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.component.util.AutoCreateView;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class MyselftFragment extends BaseFragment {

    @BindView(R.id.grounp)
    public LinearLayout group;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.yqm_layout)
    public RelativeLayout yqm_layout;

    @BindView(R.id.lv_layout)
    public LinearLayout lv_layout;


    @BindView(R.id.user_yqm)
    public TextView user_yqm;
    @BindView(R.id.user_level)
    public TextView user_level;
    @BindView(R.id.benyuyugu)
    public TextView benyuyugu;
    @BindView(R.id.shangyueyugu)
    public TextView shangyueyugu;
    @BindView(R.id.shangyuejiesuan)
    public TextView shangyuejiesuan;
    @BindView(R.id.jinriyugu)
    public TextView jinriyugu;

    /**
     * Created in onCreateView before initData, whose callbacks post to it. It is tied to the
     * looper of the thread that ran onCreateView.
     */
    private Handler handler;
    /**
     * Holds the last earnings map from message 0 and stays null until the first successful reply.
     */
    private HashMap shouyiData;



    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView      = inflater.inflate(R.layout.myselftfragment_layout,null);
        unbinder        = ButterKnife.bind(this, mView);

        // Without MYSELFTCONFIG, group keeps only what the layout defines.
        if(AppApplication.MYSELFTCONFIG!=null){
            AutoCreateView autoCreateView=new AutoCreateView(getContext(),group);
            autoCreateView.createView(AppApplication.MYSELFTCONFIG);
        }

        // initHandler must run before initData; an exception here is swallowed and leaves handler
        // null.
        try {
            initHandler();
        }catch (Exception e){

        }

        initData();
        return mView;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initHandler() throws Exception{
        handler= new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        // msg.obj is null when the reply had no "data" entry, and initDataView
                        // then leaves the labels as they are.
                        HashMap data=(HashMap) msg.obj;
                        initDataView(data);
                        break;
                    // initView reads USERINFO again rather than a message payload, so the write
                    // must happen before this message is sent.
                    case 1:
                        //同时更新用户信息
                        initView();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 修改页面数据的显示
     */
    private void initDataView(HashMap data) {
        if(data!=null){
            // Kept so onProfotClick() can pass the last loaded figures on to ProfitMainActivity.
            shouyiData = data;
            // A missing key shows as "￥null", because string concatenation turns null into "null".
            benyuyugu.setText("￥"+data.get("thismonth_payment"));
            shangyueyugu.setText("￥"+data.get("last_month_payment"));
            shangyuejiesuan.setText("￥"+data.get("last_month_Settlement"));
            jinriyugu.setText("￥"+data.get("today_payment_share"));
        }
    }

    private void initData() {
        // A stored value of "" or "null" parses to null under Gson, which the check below treats
        // as logged out.
        String str = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap hashMap;
        try {
            Gson gson=new Gson();
            hashMap = gson.fromJson(str,HashMap.class);
        }catch (Exception e){
            // Malformed JSON leaves every label untouched and starts no request, unlike the null
            // case.
            return ;
        }
        // On this path only the defaults are set and initView is never reached, so yqm_layout and
        // lv_layout keep their layout visibility.
        if(hashMap==null){
            //用户没有登录
            user_logo.setBackgroundResource(R.mipmap.userlogo);
            userName.setText("点击登录");
            benyuyugu.setText("￥0.00");
            shangyueyugu.setText("￥0.00");
            shangyuejiesuan.setText("￥0.00");
            jinriyugu.setText("￥0.00");
            return;
        }

        //获取收益显示
        MySelfService.getInstance(getContext()).getMyShouyiInfo(1,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // The earnings map sits under the reply's "data" key.
                HashMap newdata=(HashMap) data.get("data");
                Message message=new Message();
                message.what=0;
                message.obj=newdata;
                // Posting here instead of touching views keeps label updates on handler's thread.
                handler.sendMessage(message);
            }

            @Override
            public void fail(HashMap data) {

            }
        },this));

        //同时获取更新用户信息
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // The stored user is overwritten only when the reply carries a non-null "data"
                // map, so an empty reply keeps the old copy.
                HashMap hashMap=(HashMap) data.get("data");
                if(hashMap!=null){
                    // Saved before message 1 is sent, so initView reads this fresh copy.
                    SharedPreferencesUtils.put(getContext(),"USERINFO",new Gson().toJson(hashMap));
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void fail(HashMap data) {

            }
        },this));
    }

    @OnClick({R.id.login_layout,R.id.user_logo})
    public void onLoginClick(View v) {
        if(!ClickUtils.isClickAllowed()) return;
        String str       = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap hashMap=null;
        try {
            Gson gson=new Gson();
            // Unlike initData, a parse failure here leaves hashMap null and is handled as logged
            // out.
            hashMap = gson.fromJson(str,HashMap.class);
        }catch (Exception e){

        }
        Intent intent=null;
        int id=v.getId();
        // Both ids behave the same: a logged-out user gets LoginSelectActivity, and a logged-in
        // user gets nothing.
        switch (id){
            case R.id.login_layout://登录
                if(hashMap==null){
                    intent=new Intent(getActivity(), LoginSelectActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.user_logo:
                if(hashMap==null){
                    intent=new Intent(getActivity(), LoginSelectActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }

    private void initView() {
        String str       = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap hashMap=null;
        try {
            Gson gson=new Gson();
            hashMap = gson.fromJson(str,HashMap.class);
        }catch (Exception e){

        }

        // A parse failure and absent data both hide the invite and level rows and skip the rest.
        if(hashMap==null){
            //用户没有登录
            yqm_layout.setVisibility(View.INVISIBLE);
            lv_layout.setVisibility(View.INVISIBLE);
            return;
        }else{
            yqm_layout.setVisibility(View.VISIBLE);
            lv_layout.setVisibility(View.VISIBLE);
        }
        // The same radius feeds both RoundedCorners and CenterCropRoundCornerTransform.
        int radius      = ScreenTools.instance(getContext()).dip2px(30);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).transform(new CenterCropRoundCornerTransform(radius));
        GlideUrl uri=null;
        // A missing avatar becomes the text "null", which is not empty, so Glide gets a GlideUrl
        // for "null", fails and shows the error drawable. Only an empty string gives a null model,
        // which shows the fallback drawable.
        String logoUrl=String.valueOf(hashMap.get("avatar"));
        if(!TextUtils.isEmpty(logoUrl)){
            uri=new GlideUrl(logoUrl, new LazyHeaders.Builder().build());
        }
        Glide.with(this).load(uri).apply(options).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(user_logo);
        // a missing value must count as empty, not as the text "null"
        Object nicknameValue=hashMap.get("nickname");
        String nickname=nicknameValue==null?null:String.valueOf(nicknameValue);
        if(TextUtils.isEmpty(nickname)){
            Object mobileValue=hashMap.get("mobile");
            nickname=mobileValue==null?null:String.valueOf(mobileValue);
            if(TextUtils.isEmpty(nickname)){
                nickname="暂无昵称";
            }
        }
        userName.setText(nickname);
        // Unlike nickname, a missing invite_code shows as the text "null", and onFuzhiClick copies
        // whatever this label holds.
        user_yqm.setText(String.valueOf(hashMap.get("invite_code")));

        // Gson reads JSON numbers as Double, so a numeric level of 3 shows as "3.0", while a
        // string value shows as stored.
        String lv=String.valueOf(hashMap.get("lv"));

        user_level.setText(lv);
    }

    @OnClick(R.id.setting_layout)
    public void settingClick(){
        if(!ClickUtils.isClickAllowed()) return;
        String str       = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap hashMap=null;
        try {
            Gson gson=new Gson();
            hashMap = gson.fromJson(str,HashMap.class);
        }catch (Exception e){

        }
        // Logged-out users are sent to login instead of settings.
        if(hashMap==null){
            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
            return;
        }
        startActivity(new Intent(getActivity(),MySettingMainActivity.class));
    }

    @OnClick(R.id.profit_layout)
    public void onProfotClick(){
        if(!ClickUtils.isClickAllowed()) return;
        String str       = String.valueOf(SharedPreferencesUtils.get(getContext(),"USERINFO",""));
        HashMap hashMap=null;
        try {
            Gson gson=new Gson();
            hashMap = gson.fromJson(str,HashMap.class);
        }catch (Exception e){

        }
        if(hashMap==null){
            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
        }else{
            Intent intent=new Intent(getContext(), ProfitMainActivity.class);
            // Without an earnings reply yet, ProfitMainActivity receives no "data" extra.
            if(shouyiData!=null){
                intent.putExtra("data",shouyiData);
            }
            startActivity(intent);
        }
    }


    @OnClick(R.id.fuzhi_layout)
    public void onFuzhiClick(){
        if(!ClickUtils.isClickAllowed()) return;
        ClipboardManager cbm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the label's current text, which is the layout's default until initView has filled
        // it; the clip label is "text".
        ClipData clipData = ClipData.newPlainText("text", user_yqm.getText().toString());
        cbm.setPrimaryClip(clipData);
        Toast toast=Toast.makeText(getContext(),"复制成功",Toast.LENGTH_SHORT);
        // Centres the toast with zero offset.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
