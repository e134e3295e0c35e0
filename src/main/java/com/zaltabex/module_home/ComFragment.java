/*
 * Shows a fixed, built-in list of fifteen articles in a vertical RecyclerView and opens the chosen
 * one in WebActivity. onCreateView inflates the layout and calls initView, which first fills
 * startBeans through initData and then attaches a ComAdapter that receives both this fragment and
 * that list. A tap reaches onItemClick, which passes the position to play; play indexes the same
 * startBeans list, so the adapter's positions and the list's order must stay aligned.
 */
package com.zaltabex.module_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.WebActivity;
import com.zaltabex.module_home.adapter.ComAdapter;
import com.zaltabex.module_home.data.StartBean;
import com.zaltabex.module_home.util.RandomUtil;
import com.zaltabex.module_home.util.recyclerview.RecyclerViewItemDecoration;

import java.util.ArrayList;

public class ComFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_SHOW_TEXT = "text";
    /**
     * The five pictures are reused in turn: the item at index i gets images[i % 5], so the sixth
     * item (index 5) shows images[0] again.
     */
    private final int[] images = new int[]{
            R.drawable.analysis_pic_1,
            R.drawable.analysis_pic_2,
            R.drawable.analysis_pic_3,
            R.drawable.analysis_pic_4,
            R.drawable.analysis_pic_5
    };
    private RecyclerView recyclerView;
    private ComAdapter adapter;
    /**
     * Held by the fragment rather than its view, so it survives when the view is destroyed and
     * recreated. The same list object is shared with ComAdapter and read by play.
     */
    private ArrayList<StartBean> startBeans = new ArrayList<>();
    public ComFragment() {
        // Required empty public constructor
    }
    /**
     * Stores text in the fragment's arguments Bundle, which Android keeps across fragment
     * re-creation, unlike constructor parameters.
     */
    public static ComFragment newInstance(String text) {
        ComFragment fragment = new ComFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to container itself.
        View view = inflater.inflate(R.layout.fragment_com, container, false);
        initView(view);
        return view;
    }
    private void initView(View view) {
        // Runs before the adapter is built, so the list is already filled when the adapter is
        // attached.
        initData();
        recyclerView = view.findViewById(R.id.come_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new ComAdapter(this, startBeans);
        recyclerView.setAdapter(adapter);
        // Each call to onCreateView inflates a new RecyclerView, so this decoration is added once
        // per view and does not stack.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(requireContext(), 14, 4, 0));
    }
    private void initData() {
        // Clearing first matters because startBeans outlives the view; without it, a second
        // onCreateView would append fifteen more entries, making thirty.
        startBeans.clear();
        //星座返回数据
        StartBean startBean = new StartBean();
        startBean.setTitle("2020年，财运最好的星座TOP3");
        // Every entry gets its content from RandomUtil.getPeople with the same bounds, 2000 and
        // 9000, so the value is drawn again each time the view is created.
        startBean.setContent(RandomUtil.getPeople(2000, 9000));
        startBean.setUrl("https://mp.weixin.qq.com/s/XbHfxgfxStTyCTPOEsKupw");
        startBean.setPic(images[0]);
        startBeans.add(startBean);
        StartBean startBean2 = new StartBean();
        startBean2.setTitle("小巫十二月占星运势");
        startBean2.setContent(RandomUtil.getPeople(2000, 9000));
        startBean2.setUrl("https://mp.weixin.qq.com/s/lzzWtTDa4tOAZKOAtKs1Pg");
        startBean2.setPic(images[1]);
        startBeans.add(startBean2);
        StartBean startBean3 = new StartBean();
        startBean3.setTitle("喜报丨结婚后更容易有钱的星座CP");
        startBean3.setContent(RandomUtil.getPeople(2000, 9000));
        startBean3.setUrl("https://mp.weixin.qq.com/s/bd01_Khu7CR0mIjODa4tEw");
        startBean3.setPic(images[2]);
        startBeans.add(startBean3);
        StartBean startBean4 = new StartBean();
        startBean4.setTitle("我很想你，但不会再找你了");
        startBean4.setContent(RandomUtil.getPeople(2000, 9000));
        startBean4.setUrl("https://mp.weixin.qq.com/s/WroM2H8QXCjZil-4posBfw");
        startBean4.setPic(images[3]);
        startBeans.add(startBean4);
        StartBean startBean5 = new StartBean();
        startBean5.setTitle("喜报丨这些星座配对姐弟恋最好！");
        startBean5.setContent(RandomUtil.getPeople(2000, 9000));
        startBean5.setUrl("https://mp.weixin.qq.com/s/6U4w2QztvHRnSESN87XxRQ");
        startBean5.setPic(images[4]);
        startBeans.add(startBean5);
        StartBean startBean6 = new StartBean();
        startBean6.setTitle("2020年，桃花运最好的星座TOP3 ");
        startBean6.setContent(RandomUtil.getPeople(2000, 9000));
        startBean6.setUrl("https://mp.weixin.qq.com/s/qgqOS6a4EcPRSVJ4L-OOeQ");
        startBean6.setPic(images[0]);
        startBeans.add(startBean6);
        StartBean startBean7 = new StartBean();
        startBean7.setTitle("揭秘丨关键时刻这几个星座最靠谱！");
        startBean7.setContent(RandomUtil.getPeople(2000, 9000));
        startBean7.setUrl("https://mp.weixin.qq.com/s/eYVt8S66TnwQaqNVRF3eUg");
        startBean7.setPic(images[1]);
        startBeans.add(startBean7);
        StartBean startBean8 = new StartBean();
        startBean8.setTitle("最容易暴富的几大星座！");
        startBean8.setContent(RandomUtil.getPeople(2000, 9000));
        startBean8.setUrl("https://mp.weixin.qq.com/s/9yNAdiJpujbpVHcTzbKd6g");
        startBean8.setPic(images[2]);
        startBeans.add(startBean8);
        StartBean startBean9 = new StartBean();
        startBean9.setTitle("这些星座的爱，错过便不再有");
        startBean9.setContent(RandomUtil.getPeople(2000, 9000));
        startBean9.setUrl("https://mp.weixin.qq.com/s/gQnbFDchyC5zl7pj7LcM-w");
        startBean9.setPic(images[3]);
        startBeans.add(startBean9);
        StartBean startBean10 = new StartBean();
        startBean10.setTitle("年底前12星座如何提升能量变好运！");
        startBean10.setContent(RandomUtil.getPeople(2000, 9000));
        startBean10.setUrl("https://mp.weixin.qq.com/s/ZjcjvNHuBY6V2KjeFAP6xQ");
        startBean10.setPic(images[4]);
        startBeans.add(startBean10);
        StartBean startBean11 = new StartBean();
        startBean11.setTitle("有些星座，爱你胜过爱自己。");
        startBean11.setContent(RandomUtil.getPeople(2000, 9000));
        startBean11.setUrl("https://mp.weixin.qq.com/s/jPaLR8fsHExesxBk3y7mNA");
        startBean11.setPic(images[0]);
        startBeans.add(startBean11);
        StartBean startBean12 = new StartBean();
        startBean12.setTitle("年末好运大暴涨的三大福娃星座");
        startBean12.setContent(RandomUtil.getPeople(2000, 9000));
        startBean12.setUrl("https://mp.weixin.qq.com/s/FeQUaPCX7R27ouwE3FYKhA");
        startBean12.setPic(images[1]);
        startBeans.add(startBean12);
        StartBean startBean13 = new StartBean();
        startBean13.setTitle("这几个星座是社恐人群！");
        startBean13.setContent(RandomUtil.getPeople(2000, 9000));
        startBean13.setUrl("https://mp.weixin.qq.com/s/FA_gin_gKxvMOKyruAFJcw");
        startBean13.setPic(images[2]);
        startBeans.add(startBean13);
        StartBean startBean14 = new StartBean();
        startBean14.setTitle("千万不要这样就算了");
        startBean14.setContent(RandomUtil.getPeople(2000, 9000));
        startBean14.setUrl("https://mp.weixin.qq.com/s/E4RlVm_7gXLYE7wUWXJjhg");
        startBean14.setPic(images[3]);
        startBeans.add(startBean14);
        StartBean startBean15 = new StartBean();
        startBean15.setTitle("这几个星座有社交牛逼症~");
        startBean15.setContent(RandomUtil.getPeople(2000, 9000));
        startBean15.setUrl("https://mp.weixin.qq.com/s/EPkbWu6V1xBESJW1pLLJ2w");
        startBean15.setPic(images[4]);
        startBeans.add(startBean15);
    }
    @Override
    public void onClick(View v) {
    }
    /**
     * Public, unlike initData, so ComAdapter, which holds this fragment, can report taps here; it
     * only forwards to play.
     */
    public void onItemClick(int position) {
        play(position);
    }
    public void play(int position) {
        // The web page opens only when PublicFunction.checkCanUsedByPosition(1, true) returns
        // true; otherwise the tap has no effect here.
        if (PublicFunction.checkCanUsedByPosition(1, true)) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            // position indexes startBeans directly, so it must be from 0 to 14; ArrayList.get
            // throws IndexOutOfBoundsException for anything else.
            intent.putExtra("url", startBeans.get(position).getUrl());
            intent.putExtra("name", "星文");
            startActivity(intent);
        }
    }
}
