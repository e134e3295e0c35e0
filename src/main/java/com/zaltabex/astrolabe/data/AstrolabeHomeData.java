/*
 * Supplies a fixed, ordered list of twelve mipmap resource IDs. Each call to getImageList builds a
 * new ArrayList, so a caller can change its copy without affecting later calls.
 */
package com.zaltabex.astrolabe.data;

import com.zaltabex.module_astrolabe_fj.R;

import java.util.ArrayList;
import java.util.List;

public class AstrolabeHomeData {
    public static List<Integer> getImageList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.xzpd_byz_img);
        list.add(R.mipmap.xzpd_jnz_img);
        list.add(R.mipmap.xzpd_szz_img);
        list.add(R.mipmap.xzpd_jxz_img);
        list.add(R.mipmap.xzpd_shizz_img);
        list.add(R.mipmap.xzpd_cnz_img);
        list.add(R.mipmap.xzpd_tcz_img);
        list.add(R.mipmap.xzpd_txz_img);
        list.add(R.mipmap.xzpd_ssz_img);
        list.add(R.mipmap.xzpd_mjz_img);
        list.add(R.mipmap.xzpd_spz_img);
        list.add(R.mipmap.xzpd_syz_img);
        return list;
    }
}
