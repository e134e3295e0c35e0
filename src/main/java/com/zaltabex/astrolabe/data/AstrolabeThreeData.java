/*
 * Builds a fixed list of fifteen AstrolabeThreeArticleEntity objects, each with a title, a
 * read-count text, a link and one of five drawable pictures. initData creates every entity afresh
 * and calls getPeople once per entity, so the read-count texts change from call to call and are
 * not stored. The images array is the only shared state, and it is only read. initData needs no
 * setup and can be called any number of times.
 */
package com.zaltabex.astrolabe.data;

import com.zaltabex.astrolabe.entity.AstrolabeThreeArticleEntity;
import com.zaltabex.module_astrolabe_fj.R;

import java.util.ArrayList;
import java.util.List;

public class AstrolabeThreeData {

    /**
     * Five drawable IDs that initData uses in rotation: entity n takes images[(n - 1) % 5].
     * Entities 1, 6 and 11 therefore share the first picture, and each picture appears three times
     * across the fifteen entries.
     */
    private static final int[] images = {R.drawable.analysis_pic_1, R.drawable.analysis_pic_2, R.drawable.analysis_pic_3,
            R.drawable.analysis_pic_4, R.drawable.analysis_pic_5};

    /**
     * Returns a new ArrayList on every call, in the order the entities are added below; that order
     * is the one callers receive.
     */
    public static List<AstrolabeThreeArticleEntity> initData() {
        List<AstrolabeThreeArticleEntity> list = new ArrayList<>();
        AstrolabeThreeArticleEntity entity1 = new AstrolabeThreeArticleEntity();
        entity1.setTitle("2020年，财运最好的星座TOP3");
        // The content field holds a generated read-count string, not article text. With bounds
        // 2000 and 9000 it is a number from 2000 to 8999 followed by a fixed suffix.
        entity1.setContent(getPeople(2000, 9000));
        entity1.setUrl("https://mp.weixin.qq.com/s/XbHfxgfxStTyCTPOEsKupw");
        entity1.setPic(images[0]);
        list.add(entity1);

        AstrolabeThreeArticleEntity entity2 = new AstrolabeThreeArticleEntity();
        entity2.setTitle("小巫十二月占星运势");
        entity2.setContent(getPeople(2000, 9000));
        entity2.setUrl("https://mp.weixin.qq.com/s/lzzWtTDa4tOAZKOAtKs1Pg");
        entity2.setPic(images[1]);
        list.add(entity2);

        AstrolabeThreeArticleEntity entity3 = new AstrolabeThreeArticleEntity();
        entity3.setTitle("喜报丨结婚后更容易有钱的星座CP");
        entity3.setContent(getPeople(2000, 9000));
        entity3.setUrl("https://mp.weixin.qq.com/s/bd01_Khu7CR0mIjODa4tEw");
        entity3.setPic(images[2]);
        list.add(entity3);

        AstrolabeThreeArticleEntity entity4 = new AstrolabeThreeArticleEntity();
        entity4.setTitle("我很想你，但不会再找你了");
        entity4.setContent(getPeople(2000, 9000));
        entity4.setUrl("https://mp.weixin.qq.com/s/WroM2H8QXCjZil-4posBfw");
        entity4.setPic(images[3]);
        list.add(entity4);

        AstrolabeThreeArticleEntity entity5 = new AstrolabeThreeArticleEntity();
        entity5.setTitle("喜报丨这些星座配对姐弟恋最好！");
        entity5.setContent(getPeople(2000, 9000));
        entity5.setUrl("https://mp.weixin.qq.com/s/6U4w2QztvHRnSESN87XxRQ");
        entity5.setPic(images[4]);
        list.add(entity5);

        AstrolabeThreeArticleEntity entity6 = new AstrolabeThreeArticleEntity();
        entity6.setTitle("2020年，桃花运最好的星座TOP3 ");
        entity6.setContent(getPeople(2000, 9000));
        entity6.setUrl("https://mp.weixin.qq.com/s/qgqOS6a4EcPRSVJ4L-OOeQ");
        // The picture index wraps back to 0 here because images has only five entries; images[5]
        // would throw ArrayIndexOutOfBoundsException.
        entity6.setPic(images[0]);
        list.add(entity6);

        AstrolabeThreeArticleEntity entity7 = new AstrolabeThreeArticleEntity();
        entity7.setTitle("揭秘丨关键时刻这几个星座最靠谱！");
        entity7.setContent(getPeople(2000, 9000));
        entity7.setUrl("https://mp.weixin.qq.com/s/eYVt8S66TnwQaqNVRF3eUg");
        entity7.setPic(images[1]);
        list.add(entity7);

        AstrolabeThreeArticleEntity entity8 = new AstrolabeThreeArticleEntity();
        entity8.setTitle("最容易暴富的几大星座！");
        entity8.setContent(getPeople(2000, 9000));
        entity8.setUrl("https://mp.weixin.qq.com/s/9yNAdiJpujbpVHcTzbKd6g");
        entity8.setPic(images[2]);
        list.add(entity8);

        AstrolabeThreeArticleEntity entity9 = new AstrolabeThreeArticleEntity();
        entity9.setTitle("这些星座的爱，错过便不再有");
        entity9.setContent(getPeople(2000, 9000));
        entity9.setUrl("https://mp.weixin.qq.com/s/gQnbFDchyC5zl7pj7LcM-w");
        entity9.setPic(images[3]);
        list.add(entity9);

        AstrolabeThreeArticleEntity entity10 = new AstrolabeThreeArticleEntity();
        entity10.setTitle("年底前12星座如何提升能量变好运！");
        entity10.setContent(getPeople(2000, 9000));
        entity10.setUrl("https://mp.weixin.qq.com/s/ZjcjvNHuBY6V2KjeFAP6xQ");
        entity10.setPic(images[4]);
        list.add(entity10);

        AstrolabeThreeArticleEntity entity11 = new AstrolabeThreeArticleEntity();
        entity11.setTitle("有些星座，爱你胜过爱自己。");
        entity11.setContent(getPeople(2000, 9000));
        entity11.setUrl("https://mp.weixin.qq.com/s/jPaLR8fsHExesxBk3y7mNA");
        entity11.setPic(images[0]);
        list.add(entity11);

        AstrolabeThreeArticleEntity entity12 = new AstrolabeThreeArticleEntity();
        entity12.setTitle("年末好运大暴涨的三大福娃星座");
        entity12.setContent(getPeople(2000, 9000));
        entity12.setUrl("https://mp.weixin.qq.com/s/FeQUaPCX7R27ouwE3FYKhA");
        entity12.setPic(images[1]);
        list.add(entity12);

        AstrolabeThreeArticleEntity entity13 = new AstrolabeThreeArticleEntity();
        entity13.setTitle("这几个星座是社恐人群！");
        entity13.setContent(getPeople(2000, 9000));
        entity13.setUrl("https://mp.weixin.qq.com/s/FA_gin_gKxvMOKyruAFJcw");
        entity13.setPic(images[2]);
        list.add(entity13);

        AstrolabeThreeArticleEntity entity14 = new AstrolabeThreeArticleEntity();
        entity14.setTitle("千万不要这样就算了");
        entity14.setContent(getPeople(2000, 9000));
        entity14.setUrl("https://mp.weixin.qq.com/s/E4RlVm_7gXLYE7wUWXJjhg");
        entity14.setPic(images[3]);
        list.add(entity14);

        AstrolabeThreeArticleEntity entity15 = new AstrolabeThreeArticleEntity();
        entity15.setTitle("这几个星座有社交牛逼症~");
        entity15.setContent(getPeople(2000, 9000));
        entity15.setUrl("https://mp.weixin.qq.com/s/EPkbWu6V1xBESJW1pLLJ2w");
        entity15.setPic(images[4]);
        list.add(entity15);

        // Any entity added to this list must use an index below images.length.
        return list;
    }

    // Random read count text in [min, max)
    private static String getPeople(int min, int max) {
        // Math.random() returns a value in [0, 1), so the product lies in [0, max - min), and the
        // cast truncates toward zero. For example, 0.5 gives 0.5 * 7000 + 2000 = 5500, and 0.99999
        // gives 8999.93, which truncates to 8999. If max equals min, the result is always min.
        int num = (int) (Math.random() * (max - min) + min);
        // String concatenation joins the number with a fixed suffix, so the returned text is never
        // null.
        return num + "次阅读";
    }


}
