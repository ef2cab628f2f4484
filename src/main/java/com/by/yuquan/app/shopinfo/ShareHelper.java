/*
 * Holds the shared state of the share screens. The goods map comes from the "item" intent extra,
 * and the picked image indices live in a sorted set drawn as a 3-column grid of tick boxes. The
 * share token and download address are fetched once at construction. Any change redraws the grid
 * and runs the screen's callback so the screen can rebuild its text. share either saves the picked
 * images or fills an Android share intent. It downloads the images on a background thread and
 * returns to the main thread to show a toast or start the target app.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What the share screens share: the "item" extra's images to pick, its share token and download
 * address from the server, the clipboard, saving the picked images to the pictures folder, and
 * the Android share intents to WeChat, moments, QQ and Qzone.
 */
class ShareHelper {
    /**
     * The map passed by the goods screen; its "images" entry must be an ArrayList of URL strings.
     */
    final HashMap item;
    final ArrayList<String> images;
    /**
     * Indices into images; being a TreeSet keeps them in grid order, so saved and shared images
     * follow the on-screen order.
     */
    final TreeSet<Integer> selected = new TreeSet<>();
    /**
     * Both strings stay empty until the share-token reply succeeds, and a failed reply leaves them
     * empty.
     */
    String token = "";
    String downloadUrl = "";
    private final BaseActivity activity;
    private final Runnable onChange;
    private final RecyclerView listView;

    ShareHelper(BaseActivity activity, RecyclerView listView, Runnable onChange) {
        this.activity = activity;
        this.listView = listView;
        this.onChange = onChange;
        item = (HashMap) activity.getIntent().getSerializableExtra("item");
        images = (ArrayList<String>) item.get("images");
        // The first image starts picked, so a share works without any tap; with an empty image
        // list this index points at nothing.
        selected.add(0);
        listView.setLayoutManager(new GridLayoutManager(activity, 3));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(ShareHelper.this.activity).inflate(R.layout.share_image_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                Glide.with(ShareHelper.this.activity).load(images.get(position)).into((ImageView) holder.itemView.findViewById(R.id.share_img));
                ((CheckBox) holder.itemView.findViewById(R.id.share_img_box)).setChecked(selected.contains(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position is read at click time, because the position passed
                        // to bind can be stale after updates.
                        int index = holder.getAdapterPosition();
                        // Toggle: remove returns false when the index was absent, so a tap adds
                        // it; otherwise the tap removes it.
                        if (!selected.remove(index)) {
                            selected.add(index);
                        }
                        changed();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        GoodsService.getInstance(activity).getShareToken(String.valueOf(item.get("id")), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                // String.valueOf turns a missing field into the text "null" rather than leaving
                // the empty default.
                token = String.valueOf(data.get("token"));
                downloadUrl = String.valueOf(data.get("download_url"));
                changed();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, activity));
    }

    void selectAll(boolean all) {
        selected.clear();
        // The all test sits in the loop condition, so selectAll(false) skips the loop and leaves
        // the set empty.
        for (int i = 0; all && i < images.size(); i++) {
            selected.add(i);
        }
        changed();
    }

    private void changed() {
        // A full redraw re-binds every cell, which resets each tick box from the selected set.
        listView.getAdapter().notifyDataSetChanged();
        onChange.run();
    }

    static void copy(Context context, String text) {
        ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cbm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(context, "复制成功");
    }

    /**
     * bc_layout saves the picked images; down_copy_wenan_layout saves them and copies the text;
     * the others share the text and the picked images to their app.
     */
    void share(int viewId, final String text) {
        final Intent intent;
        if (viewId == R.id.bc_layout || viewId == R.id.down_copy_wenan_layout) {
            // Saving needs at least one pick. Sharing does not, because with no picks it sends
            // text only.
            if (selected.isEmpty()) {
                ToastUtils.showCenter(activity, "请至少选择一张图片");
                return;
            }
            intent = null;
            if (viewId == R.id.down_copy_wenan_layout) {
                copy(activity, text);
            }
        } else {
            // Two or more picks use SEND_MULTIPLE, and one or zero use SEND; with zero, the type
            // below becomes text/plain.
            intent = new Intent(selected.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            if (viewId == R.id.pyq_layout) {
                intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            } else {
                // Any id besides the two tested here gets the third package, so new share buttons
                // land there unless another branch is added.
                intent.setPackage(viewId == R.id.weinxin_layout ? "com.tencent.mm" : viewId == R.id.qq_layout ? "com.tencent.mobileqq" : "com.qzone");
            }
            intent.setType(selected.isEmpty() ? "text/plain" : "image/*");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Checked before any download, so a missing target app is reported at once without
            // fetching images.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                ToastUtils.showCenter(activity, "未安装该应用");
                return;
            }
        }
        // URLs are copied now on the main thread, so picks changed during the download do not
        // alter what is saved or sent.
        final ArrayList<String> picked = new ArrayList<>();
        for (int index : selected) {
            picked.add(images.get(index));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> files = save(picked);
                // Toasts and startActivity need the main thread, so the result is posted back to
                // the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Any missing file aborts the whole action: with 3 picked and 2 saved,
                        // only the failure toast shows and nothing is shared.
                        if (files.size() < picked.size()) {
                            ToastUtils.showCenter(activity, "图片保存失败");
                        } else if (intent == null) {
                            ToastUtils.showCenter(activity, "已保存" + files.size() + "张图片");
                        } else {
                            if (files.size() > 1) {
                                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                            } else if (files.size() == 1) {
                                intent.putExtra(Intent.EXTRA_STREAM, files.get(0));
                            }
                            activity.startActivity(intent);
                        }
                    }
                });
            }
        }).start();
    }

    private ArrayList<Uri> save(ArrayList<String> urls) {
        ArrayList<Uri> files = new ArrayList<>();
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String url : urls) {
            // The name is derived from the item id and the URL's hash, so saving the same image
            // again reuses the same file.
            File file = new File(folder, "share_" + item.get("id") + "_" + Math.abs(url.hashCode()) + ".jpg");
            // execute is a blocking call, which is why save runs on the background thread started
            // in share.
            try (Response response = BaseService.client.newCall(new Request.Builder().url(url).build()).execute();
                 FileOutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    continue;
                }
                out.write(response.body().bytes());
                // The content URI is built with the authority of the package name plus
                // ".fileprovider", and the intent grants the receiving app read access to it.
                files.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return files;
    }
}
