package com.by.yuquan.app.myselft.profit;

/**
 * The earnings screen under the name the profile menu config uses; ProfitMainActivity1_ViewBinding
 * binds the same views.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
