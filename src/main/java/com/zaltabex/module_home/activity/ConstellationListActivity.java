/*
 * Shows a horizontal pager of twelve bundled large images and opens at the index passed in the
 * "position" intent extra, which defaults to 0. onCreate inflates the binding, reads the extra
 * into the position field, wires the back button to finish, then builds the pager. The pager's
 * inner RecyclerView gets side padding without clipping, so neighbouring pages show at both edges.
 * The start page is set after layout by posting to the pager.
 */
package com.zaltabex.module_home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.ConstellationListAdapter;
import com.zaltabex.module_home.databinding.ActivityConstellationListBinding;

import java.util.ArrayList;
import java.util.List;

public class ConstellationListActivity extends BaseActivity {

    private ActivityConstellationListBinding binding;
    /**
     * Start index read from the intent in onCreate before initViewPager, so the posted runnable
     * sees it. Callback parameters also named position shadow this field only inside those
     * callbacks.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        binding = ActivityConstellationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("position",0);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed.
        binding = null;
    }

    private void initViewPager() {
        // Page order is fixed by this list, so an incoming position maps onto indexes 0 to 11.
        // ViewPager2 clamps values outside that range to the nearest end.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.img_byz_big);
        list.add(R.mipmap.img_jnz_big);
        list.add(R.mipmap.img_szz_big);
        list.add(R.mipmap.img_jxz_big);
        list.add(R.mipmap.img_sizz_big);
        list.add(R.mipmap.img_cnz_big);
        list.add(R.mipmap.img_tcz_big);
        list.add(R.mipmap.img_txz_big);
        list.add(R.mipmap.img_ssz_big);
        list.add(R.mipmap.img_mjz_mjz);
        list.add(R.mipmap.img_spz_big);
        list.add(R.mipmap.img_syz_big);
        ConstellationListAdapter adapter = new ConstellationListAdapter(list);
        binding.viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpager2.setAdapter(adapter);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewpager2.getLayoutParams();
        // dp2px(0) is 0, so both margins become 0 and the doubling has no effect at that value.
        layoutParams.leftMargin = ConvertUtils.dp2px(0)*2;
        layoutParams.rightMargin = layoutParams.leftMargin;
        // ViewPager2 hosts its pages in a RecyclerView as its first child, and the padding has to
        // go on that child to inset the page strip.
        RecyclerView recyclerView = (RecyclerView) binding.viewpager2.getChildAt(0);
        // 20 dp doubled gives 40 dp per side. On a 3x-density screen that is 120 px, so each page
        // is 240 px narrower than the pager.
        int padding = ConvertUtils.dp2px(20)*2;
        recyclerView.setPadding(padding, 0, padding, 0);
        // Without this, children would be clipped at the padding edge, and the neighbouring pages
        // would not show in the padded strips.
        recyclerView.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        binding.viewpager2.setPageTransformer(transformer);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Posted so the jump happens after the adapter and layout are in place. Passing false
        // skips the scroll animation, so the chosen page appears directly.
        binding.viewpager2.post(new Runnable() {
            @Override
            public void run() {
                binding.viewpager2.setCurrentItem(position,false);
            }
        });
    }
}
