/*
 * Binds video entries to rows that show a rotating cover image, the entry's name and a random play
 * count. Tapping a row checks the gate for feature position 2 in PublicFunction. If the check
 * passes, it routes by path to the video player, passing the title and the file url as string
 * extras.
 */
package com.zaltabex.astrolabe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.astrolabe.entity.AstrolabeVideoEntity;
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_astrolabe_fj.R;
import com.zaltabex.module_astrolabe_fj.databinding.AdapterAstrolabeHomeVideoBinding;

import java.util.List;
import java.util.Random;

public class AstrolabeHomeVideoAdapter extends BaseSingleRVAdapter<AstrolabeVideoEntity, AdapterAstrolabeHomeVideoBinding> {
    public AstrolabeHomeVideoAdapter(Context context, List<AstrolabeVideoEntity> data) {
        super(context, data);
    }

    @Override
    protected AdapterAstrolabeHomeVideoBinding getViewBinding(int viewType, LayoutInflater inflater, ViewGroup group) {
        return AdapterAstrolabeHomeVideoBinding.inflate(inflater, group, false);
    }

    @Override
    protected void bindView(AdapterAstrolabeHomeVideoBinding binding, AstrolabeVideoEntity item, int position) {
        binding.ivImage.setImageResource(getImageRes(position));
        binding.tvTitle.setText(item.name);
        binding.tvWatch.setText(getWatch());

        binding.clVideo.setOnClickListener(v -> {
            if (PublicFunction.checkCanUsedByPosition(2, true)) {
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY")
                        .withString("title", item.name)
                        .withString("url", item.oss_file)
                        .navigation();
            }

        });
    }


    /**
     * Cycles through five cover images by position mod 5: remainder 0 gives image 1, remainder 1
     * gives image 2 and so on, so position 7 gives image 3.
     */
    private int getImageRes(int position) {
        int index = position % 5;

        if (index == 1) {
            return R.mipmap.astrolabe_homg_img_2;
        } else if (index == 2) {
            return R.mipmap.astrolabe_homg_img_3;
        } else if (index == 3) {
            return R.mipmap.astrolabe_homg_img_4;
        } else if (index == 4) {
            return R.mipmap.astrolabe_homg_img_5;
        }

        return R.mipmap.astrolabe_homg_img_1;
    }

    private String getWatch() {
        // Each digit comes from nextInt(9), so it runs from 0 to 8 and the text ranges from 0.0k
        // to 8.8k. The count is drawn again on every bind, so a row shows a new number each time
        // it is rebound.
        return "播放" + new Random().nextInt(9) + "." + new Random().nextInt(9) + "k次";
    }
}
