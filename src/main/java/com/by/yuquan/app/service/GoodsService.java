/*
 * Thin wrapper that turns each goods request into a post to a server path, passing the arguments
 * after the listener as alternating name and value strings and handing the reply to the caller's
 * listener.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods search, detail, favourites and share tokens.
 */
public class GoodsService extends BaseService {
    private GoodsService(Context context) {
        super(context);
    }

    /**
     * Each call builds a fresh service around the given context; nothing is cached or shared
     * between calls.
     */
    public static GoodsService getInstance(Context context) {
        return new GoodsService(context);
    }

    /**
     * sort "zh" 综合, "yjbl" 佣金比例, "qhj" 券后价, "xl" 销量; order "asc" or "desc".
     */
    public void search(String keyword, String sort, String order, int page, OnLoadListener<HashMap> listener) {
        post("goods/search", listener, "keyword", keyword, "sort", sort, "order", order, "page", String.valueOf(page));
    }

    public void getDetail(String id, OnLoadListener<HashMap> listener) {
        post("goods/detail", listener, "id", id);
    }

    public void collect(String id, OnLoadListener<HashMap> listener) {
        post("goods/collect", listener, "id", id);
    }

    public void getShareToken(String id, OnLoadListener<HashMap> listener) {
        post("goods/share", listener, "id", id);
    }
}
