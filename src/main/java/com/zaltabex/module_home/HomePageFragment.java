/*
 * Builds the home page: a banner carousel of three bundled images above a horizontal list of
 * videos read from the local database. initView sets up both views and the list adapter before
 * getDbData runs, so the database result always has an adapter to land in. The query runs on an
 * RxJava IO thread, and its result is delivered on the main thread. Tapping a video opens the
 * video player route with the tapped index, but only when PublicFunction.checkCanUsedByPosition(1,
 * true) returns true.
 */
package com.zaltabex.module_home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.entity.db.ConstellationVideoEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.manager.ConstellationDaoManager;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.adapter.HomeVideoAdapter;
import com.zaltabex.module_home.adapter.ImageAdapter;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.zaltabex.module_home.model.HomePageModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding> {

    /**
     * Created in initView and filled later by the database callback in getDbData, so it must be
     * assigned before getDbData is called.
     */
    private HomeVideoAdapter adapter;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHomePageBinding createViewBinding() {
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        List<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.mipmap.img_1);
        bannerImages.add(R.mipmap.img_2);
        bannerImages.add(R.mipmap.img_3);
        ImageAdapter imageAdapter = new ImageAdapter(bannerImages);
        binding.banner.setAdapter(imageAdapter);
        binding.banner.setBannerGalleryEffect(60,0);

        // The list is horizontal and not reversed, so videos scroll left to right in adapter
        // order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter = new HomeVideoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Navigation happens only when this check passes; otherwise the tap has no effect
                // here.
                if(PublicFunction.checkCanUsedByPosition(1,true)) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                            .withInt("position",position)
                            .navigation();
                }
            }
        });

        // Called last so that adapter is already assigned by the time onNext runs on the main
        // thread.
        getDbData();
    }

    private void getDbData() {
        //查询数据库中是否存在
        Observable.create(new ObservableOnSubscribe<List<ConstellationVideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ConstellationVideoEntity>> emitter) throws Exception {
                // Runs on the IO scheduler and emits the whole list once, with no onComplete. If
                // the query throws, Observable.create routes the exception to onError instead.
                emitter.onNext(ConstellationDaoManager.getInstance().getConstellationVideoData());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ConstellationVideoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ConstellationVideoEntity> constellationVideoEntities) {
                        // Replaces the shown items with the query result; observeOn puts this call
                        // on the main thread, where adapter updates belong.
                        adapter.setData(constellationVideoEntities);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
